/*
 * Supplies a single row that hosts the whole tool grid. This adapter hands its items list to the
 * one holder it creates, and that holder's inner adapter draws each tool and forwards taps to
 * onItemClick.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.PageAdapter.SubFragment.ItineraryDetailOverviewFragment.ItineraryDetailOverviewFragmentAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.databinding.ItineraryDetailOverviewToolsItemBinding

import itinerarytools.TravelDetailToolItem

class ItineraryDetailOverviewToolsAdapter(
    private val context: Context,
    private val onItemClick: (TravelDetailToolItem) -> Unit
) : RecyclerView.Adapter<ItineraryDetailOverviewToolsViewHolder>() {

    /** Filled by the screen that shows the row, as the other overview fills its twin; the row's grid reads this same list. */
    val items = ArrayList<TravelDetailToolItem>()

    /**
     * Always exactly one row, even when items is empty; how many tools there are shows up only in
     * the inner grid.
     */
    override fun getItemCount(): Int = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItineraryDetailOverviewToolsViewHolder =
        ItineraryDetailOverviewToolsViewHolder(
            context,
            ItineraryDetailOverviewToolsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            items,
            onItemClick
        )

    /**
     * Nothing to set per bind, because the holder received the list and the callback when it was
     * created.
     */
    override fun onBindViewHolder(holder: ItineraryDetailOverviewToolsViewHolder, position: Int) {
        // ✅ 內層列表自行綁定項目
    }
}
