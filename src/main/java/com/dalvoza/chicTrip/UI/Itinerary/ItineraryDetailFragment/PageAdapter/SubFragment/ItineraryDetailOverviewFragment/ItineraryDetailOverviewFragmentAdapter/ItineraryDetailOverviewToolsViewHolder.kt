/*
 * Holds the one tool row and sets up its nested list as a three-column vertical staggered grid,
 * backed by the list that the outer adapter passed in.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.PageAdapter.SubFragment.ItineraryDetailOverviewFragment.ItineraryDetailOverviewFragmentAdapter

import android.content.Context

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.dalvoza.chicTrip.BaseUnit.BaseStaggeredGridLayoutManager
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.PageAdapter.SubFragment.ItineraryDetailOverviewFragment.ItineraryDetailOverviewFragmentAdapter.ItineraryDetailOverviewToolsItemAdapter.ItineraryDetailOverviewToolsItemAdapter
import com.dalvoza.chicTrip.databinding.ItineraryDetailOverviewToolsItemBinding

import itinerarytools.TravelDetailToolItem

class ItineraryDetailOverviewToolsViewHolder(
    private val mContext: Context,
    binding: ItineraryDetailOverviewToolsItemBinding,
    mItems: ArrayList<TravelDetailToolItem>,
    private val onItemClick: ((TravelDetailToolItem) -> Unit)? = null,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Keeps the caller's list itself rather than a copy, so items added to it later are what the
     * inner adapter reads.
     */
    private val items: List<TravelDetailToolItem> = mItems

    /**
     * Built on first access during init, using the same list and the same tap callback.
     */
    private val adapter by lazy {
        ItineraryDetailOverviewToolsItemAdapter(mContext, items, onItemClick)
    }

    init {
        binding.toolsList.apply {
            layoutManager = BaseStaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
            adapter = this@ItineraryDetailOverviewToolsViewHolder.adapter
        }
    }
}
