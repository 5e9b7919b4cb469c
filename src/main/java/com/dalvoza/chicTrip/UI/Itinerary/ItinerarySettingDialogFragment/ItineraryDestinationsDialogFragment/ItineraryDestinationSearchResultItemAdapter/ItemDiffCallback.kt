/*
 * Tells DiffUtil how an old destination list maps onto a new one. Identity is the location key and
 * content equality is the object's equals. DiffUtil only asks whether contents are the same for
 * pairs it has already matched as the same item.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment.ItineraryDestinationsDialogFragment.ItineraryDestinationSearchResultItemAdapter

import androidx.recyclerview.widget.DiffUtil
import app.ui.itinerary3.ItineraryDestinationObject

class ItemDiffCallback(
    val oldItems: ArrayList<ItineraryDestinationObject>,
    val newItems: List<ItineraryDestinationObject>
) : DiffUtil.Callback() {

    override fun getNewListSize(): Int = newItems.size

    override fun getOldListSize(): Int = oldItems.size

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldItems.get(oldItemPosition)
        val newItem = newItems.get(newItemPosition)
        // Uses ItineraryDestinationObject's equals; if the keys match but this returns false, the
        // row is rebound in place instead of being moved or re-inserted.
        return oldItem == newItem
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldItems.get(oldItemPosition)
        val newItem = newItems.get(newItemPosition)
        // Two entries with equal location keys count as one item even when their other fields
        // differ.
        return oldItem.getLocationKey() == newItem.getLocationKey()
    }
}
