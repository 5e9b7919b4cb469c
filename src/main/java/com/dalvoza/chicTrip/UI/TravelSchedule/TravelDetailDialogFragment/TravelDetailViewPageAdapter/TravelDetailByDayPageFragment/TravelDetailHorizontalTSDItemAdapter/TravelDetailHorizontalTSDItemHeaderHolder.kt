/*
 * Builds the header row of the horizontal schedule-detail list. It is a RecyclerView view holder
 * that wraps its generated binding. Once, at construction, it gives the option button a
 * TravelBookEditSortClickListener built from this holder and the code 29.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailViewPageAdapter.TravelDetailByDayPageFragment.TravelDetailHorizontalTSDItemAdapter

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.DataBase.Table.MyTravelSchedule.MyTravelScheduleTSDDetailTable
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment.TravelBookEditSortDialogFragment.TravelBookEditSortClickListener
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailViewPageAdapter.TravelDetailByDayPageFragment.ItemActionListener
import com.dalvoza.chicTrip.databinding.TravelDetailHorizontalTsdHeaderItemBinding

/**
 * Setup in init runs once per holder, not once per bind. RecyclerView reuses the holder across
 * header positions, so nothing in init depends on the item shown.
 */
class TravelDetailHorizontalTSDItemHeaderHolder(
    private val context: Context,
    private val binding: TravelDetailHorizontalTsdHeaderItemBinding,
    private val listener: ItemActionListener
) : RecyclerView.ViewHolder(binding.root) {

    // (itemData) [Item] =========================
    private var itemData: MyTravelScheduleTSDDetailTable? = null

    // [INIT]] =========================
    init {

        // [選項按鈕]
        binding.optionButton.setOnClickListener(TravelBookEditSortClickListener(this, 29))

    }

    companion object {
        const val INITIAL_POSITION = 0
    }

}
