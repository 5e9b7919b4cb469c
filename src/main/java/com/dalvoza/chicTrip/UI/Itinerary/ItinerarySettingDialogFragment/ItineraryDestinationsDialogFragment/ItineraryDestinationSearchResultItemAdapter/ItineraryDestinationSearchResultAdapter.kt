/*
 * Shows destination search results, with a single placeholder row when there are none.
 * getItemViewType returns 0 for an empty list, which matches EmptyViewHolder.ITEM_TYPE and builds
 * the placeholder. Any other value builds an item holder. Both holders get the current keyword on
 * bind: the placeholder uses it to show or hide its message, and item rows use it to highlight
 * matches. Item holders keep subscriptions to each destination's selection state, and
 * onViewRecycled disposes of them.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment.ItineraryDestinationsDialogFragment.ItineraryDestinationSearchResultItemAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.databinding.ExpertTourSearchLocationEmptyItemBinding
import com.dalvoza.chicTrip.databinding.ExpertTourSearchLocationItemBinding
import app.ui.itinerary3.ItineraryDestinationObject

class ItineraryDestinationSearchResultAdapter(
    val context: Context,
    val onEmptyClick: () -> Unit,
    val onItemClick: (ItineraryDestinationObject) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Caller-owned result list; an empty list switches the adapter to its one-row placeholder
     * mode.
     */
    val destinations = ArrayList<ItineraryDestinationObject>()
    /**
     * Set by the caller before binding; it does not trigger a rebind by itself.
     */
    var keyword = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        // With three destinations the count is 3 and every position returns type 1, which falls to
        // the else branch; with none the count is 1 and position 0 returns type 0, giving the
        // placeholder.
        return when (viewType) {
            ItineraryDestinationSearchResultAdapterEmptyViewHolder.ITEM_TYPE -> {
                val binding = ExpertTourSearchLocationEmptyItemBinding.inflate(layoutInflater, parent, false)
                ItineraryDestinationSearchResultAdapterEmptyViewHolder(context, binding, onEmptyClick)
            }
            else -> {
                val binding = ExpertTourSearchLocationItemBinding.inflate(layoutInflater, parent, false)
                ItineraryDestinationSearchResultAdapterItemViewHolder(context, binding, onItemClick)
            }
        }
    }

    // An empty result list still shows one placeholder row
    override fun getItemCount(): Int = if (destinations.isEmpty()) 1 else destinations.size

    override fun getItemViewType(position: Int): Int {
        return if (destinations.isEmpty())
            ItineraryDestinationSearchResultAdapterEmptyViewHolder.ITEM_TYPE
        else
            1
    }

    /**
     * Dispatches on the holder's runtime type, so the position index into destinations is only
     * used for real result rows.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ItineraryDestinationSearchResultAdapterItemViewHolder ->
                holder.bind(destinations.get(position), keyword)
            is ItineraryDestinationSearchResultAdapterEmptyViewHolder ->
                holder.bind(keyword)
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)

        when (holder) {
            is ItineraryDestinationSearchResultAdapterItemViewHolder -> {
                // Stops a recycled row from still receiving selection updates from the destination
                // it showed before.
                holder.disposables.clear()
            }
        }
    }
}
