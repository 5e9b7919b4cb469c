/*
 * Shows the tool list as one row whose view holder hosts a nested three-column grid. The caller
 * fills items. Each bind copies them into the holder's list and the nested adapter's list, then
 * refreshes the nested adapter. onItemClick is passed down unchanged to the grid's item adapter.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.PageAdapter.SubFragments.ItineraryDetailOverviewFragment.ItineraryDetailOverviewFragmentAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.PageAdapter.SubFragments.ItineraryDetailOverviewFragment.ItineraryDetailOverviewFragmentAdapter.ItineraryDetailOverviewToolsItemAdapter.ItineraryDetailOverviewToolsItem
import com.dalvoza.chicTrip.databinding.ItineraryDetailOverviewToolsItemBinding

class ItineraryDetailOverviewToolsAdapter(
    val context: Context,
    val onItemClick: (Any) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Always one row; the nested grid decides how many tools show.
     */
    override fun getItemCount(): Int {
        return 1
    }

    val items: ArrayList<ItineraryDetailOverviewToolsItem> = arrayListOf()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only one view type exists, so every holder here is the tools holder made in
        // onCreateViewHolder.
        holder as ItineraryDetailOverviewToolsViewHolder

        val deliveredItems = items

        holder.items.run {
            clear()
            addAll(deliveredItems)
        }

        holder.mAdapter.value.apply {
            items.run {
                clear()
                addAll(deliveredItems)
            }
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ItineraryDetailOverviewToolsViewHolder(
            context,
            ItineraryDetailOverviewToolsItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            onItemClick
        )
    }
}
