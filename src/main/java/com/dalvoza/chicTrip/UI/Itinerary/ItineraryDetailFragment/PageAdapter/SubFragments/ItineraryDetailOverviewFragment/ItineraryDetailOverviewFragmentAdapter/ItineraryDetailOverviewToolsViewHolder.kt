/*
 * Builds the tools row: a vertical staggered grid of three spans backed by an item adapter. The
 * adapter is declared lazy but forced in init, so it exists from construction with the holder's
 * items list and click callback. ItineraryDetailOverviewToolsAdapter refills both lists and
 * notifies this adapter on each bind.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.PageAdapter.SubFragments.ItineraryDetailOverviewFragment.ItineraryDetailOverviewFragmentAdapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.PageAdapter.SubFragments.ItineraryDetailOverviewFragment.ItineraryDetailOverviewFragmentAdapter.ItineraryDetailOverviewToolsItemAdapter.ItineraryDetailOverviewToolsItem
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.dalvoza.chicTrip.BaseUnit.BaseStaggeredGridLayoutManager
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.PageAdapter.SubFragments.ItineraryDetailOverviewFragment.ItineraryDetailOverviewFragmentAdapter.ItineraryDetailOverviewToolsItemAdapter.ItineraryDetailOverviewToolsItemAdapter
import com.dalvoza.chicTrip.databinding.ItineraryDetailOverviewToolsItemBinding

class ItineraryDetailOverviewToolsViewHolder(
    val mContext: Context,
    binding: ItineraryDetailOverviewToolsItemBinding,
    val onItemClick: (Any) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    val items: ArrayList<ItineraryDetailOverviewToolsItem> = arrayListOf()
    /**
     * Every read of mAdapter.value returns this one instance, the same one the grid shows and the
     * outer adapter refreshes.
     */
    val mAdapter: Lazy<ItineraryDetailOverviewToolsItemAdapter> = lazy {
        ItineraryDetailOverviewToolsItemAdapter(
            mContext,
            items,
            onItemClick
        )
    }

    init {
        binding.toolsList.layoutManager = BaseStaggeredGridLayoutManager(
            3,
            StaggeredGridLayoutManager.VERTICAL
        )
        binding.toolsList.adapter = mAdapter.value
    }
}
