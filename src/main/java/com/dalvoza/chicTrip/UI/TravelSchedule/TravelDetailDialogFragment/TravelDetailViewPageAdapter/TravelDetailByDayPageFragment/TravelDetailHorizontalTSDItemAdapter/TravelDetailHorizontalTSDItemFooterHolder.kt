/*
 * Holds a day-footer row of the horizontal list. Its marginView starts hidden, with zero width and
 * no end margin. The adapter either widens it for an empty footer of an expanded day or calls
 * setCollectionView again to shrink it.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailViewPageAdapter.TravelDetailByDayPageFragment.TravelDetailHorizontalTSDItemAdapter

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.DataBase.Table.MyTravelSchedule.MyTravelScheduleTSDDetailTable
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailViewPageAdapter.TravelDetailByDayPageFragment.ItemActionListener
import com.dalvoza.chicTrip.databinding.TravelDetailHorizontalTsdFooterItemBinding

class TravelDetailHorizontalTSDItemFooterHolder(
    val context: Context,
    val binding: TravelDetailHorizontalTsdFooterItemBinding,
    mListener: ItemActionListener
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Set by the adapter in onBindViewHolder; reading it before the first bind throws.
     */
    lateinit var itemData: MyTravelScheduleTSDDetailTable

    /**
     * Called at creation so a new footer starts hidden before any bind.
     */
    init {
        setCollectionView()
    }

    /**
     * Hides marginView and sets its width and end margin to 0. It requires the view's layout
     * params to be RecyclerView.LayoutParams.
     */
    fun setCollectionView() {
        binding.marginView.visibility = View.GONE
        binding.marginView.layoutParams = (binding.marginView.layoutParams as RecyclerView.LayoutParams).apply {
            width = 0
            marginEnd = 0
        }
    }
}
