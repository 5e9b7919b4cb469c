/*
 * Displays a list of itinerary destinations in a RecyclerView. Each row is built and bound by
 * ItineraryDestinationOperateViewHolder, which passes the tapped destination back through
 * onItemClick. The caller owns the items list: it fills that list and must notify the adapter of
 * changes, because nothing here calls a notify method.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment.ItineraryDestinationsDialogFragment.ItineraryDestinationOperateItemAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment.ItineraryDestinationsDialogFragment.ItineraryDestinationOperateItemAdapter.ItineraryDestinationOperateViewHolder
import com.dalvoza.chicTrip.databinding.ExpertTourSelectedLocationOperateItemBinding
import app.ui.itinerary3.ItineraryDestinationObject

class ItineraryDestinationOperateAdapter(
    val mContext: Context,
    val onItemClick: (ItineraryDestinationObject) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list read by position in getItemCount and onBindViewHolder, so its size sets the row
     * count.
     */
    val items = ArrayList<ItineraryDestinationObject>()

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ExpertTourSelectedLocationOperateItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false)
        // The adapter's own mContext, not parent.context, goes to the holder, which uses it for
        // colour lookups.
        return ItineraryDestinationOperateViewHolder(mContext, binding, onItemClick)
    }

    /**
     * The cast only holds while onCreateViewHolder returns this single holder type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ItineraryDestinationOperateViewHolder).bind(items[position])
    }
}
