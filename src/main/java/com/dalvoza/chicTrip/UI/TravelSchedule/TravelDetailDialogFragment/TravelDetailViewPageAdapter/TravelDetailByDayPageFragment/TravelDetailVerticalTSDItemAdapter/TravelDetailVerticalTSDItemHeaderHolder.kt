/*
 * Sets up the header row of the vertical schedule-detail list. At construction the location and
 * photo buttons each get their own TravelDetailVerticalHeaderClickListener. Both listeners are
 * built from this holder, with the codes 0 and 1 respectively, so one listener class serves both
 * buttons and differs only in that code.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailViewPageAdapter.TravelDetailByDayPageFragment.TravelDetailVerticalTSDItemAdapter

import android.annotation.SuppressLint
import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.DataBase.Table.MyTravelSchedule.MyTravelScheduleTSDDetailTable
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailViewPageAdapter.TravelDetailByDayPageFragment.ItemActionListener
import com.dalvoza.chicTrip.databinding.TravelDetailVerticalTsdHeaderItemBinding

/**
 * Suppresses Lint's ClickableViewAccessibility check for this class; it has no effect at run time.
 */
@SuppressLint("ClickableViewAccessibility")
class TravelDetailVerticalTSDItemHeaderHolder(
    private val context: Context,
    private val binding: TravelDetailVerticalTsdHeaderItemBinding,
    private val listener: ItemActionListener
) : RecyclerView.ViewHolder(binding.root) {

    // [item] =========================
    private var itemData: MyTravelScheduleTSDDetailTable? = null

    // [INIT]] =========================
    init {

        // [地點按鈕]
        binding.locationButton.setOnClickListener(
            TravelDetailVerticalHeaderClickListener(
                this,
                0
            )
        )

        // [拍照按鈕]
        binding.photoButton.setOnClickListener(
            TravelDetailVerticalHeaderClickListener(
                this,
                1
            )
        )
    }

    // [應用] =========================
    companion object {
        /**
         * Constant shared by all instances of this holder; its value is 0.
         */
        const val INITIAL_POSITION = 0
    }

}
