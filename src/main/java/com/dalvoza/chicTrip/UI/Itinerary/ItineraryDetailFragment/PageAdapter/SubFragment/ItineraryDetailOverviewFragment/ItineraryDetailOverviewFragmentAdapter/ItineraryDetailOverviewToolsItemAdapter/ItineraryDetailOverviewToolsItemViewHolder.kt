/*
 * Holds one tool cell and sends taps on the whole cell, through FunctionService's single-click
 * listener, to the optional onItemClick along with the tool last bound.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.PageAdapter.SubFragment.ItineraryDetailOverviewFragment.ItineraryDetailOverviewFragmentAdapter.ItineraryDetailOverviewToolsItemAdapter

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.databinding.ItineraryDetailOverviewToolsItemItemBinding

import itinerarytools.TravelDetailToolItem

class ItineraryDetailOverviewToolsItemViewHolder(
    val mContext: Context,
    val binding: ItineraryDetailOverviewToolsItemItemBinding,
    private val onItemClick: ((TravelDetailToolItem) -> Unit)? = null
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Assigned in the adapter's bind step; a tap before any bind would throw, because the property
     * is lateinit.
     */
    lateinit var mItem: TravelDetailToolItem

    init {
        with(FunctionService) {
            itemView.setOnSingleClickListener {
                this@ItineraryDetailOverviewToolsItemViewHolder.onItemClick?.invoke(mItem)
            }
        }
    }
}
