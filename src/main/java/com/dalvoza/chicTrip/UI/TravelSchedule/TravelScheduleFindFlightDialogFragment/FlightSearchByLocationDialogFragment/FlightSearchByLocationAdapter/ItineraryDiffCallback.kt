package com.dalvoza.chicTrip.UI.TravelSchedule.TravelScheduleFindFlightDialogFragment.FlightSearchByLocationDialogFragment.FlightSearchByLocationAdapter

import androidx.recyclerview.widget.DiffUtil

/**
 * Items are identified by the stored itinerary's _id alone, so any two items without one also count
 * as the same item; contents are compared on the whole item.
 */
class ItineraryDiffCallback : DiffUtil.ItemCallback<ItineraryItem>() {

    override fun areContentsTheSame(oldItem: ItineraryItem, newItem: ItineraryItem): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(oldItem: ItineraryItem, newItem: ItineraryItem): Boolean {
        return oldItem.originalData?._id == newItem.originalData?._id
    }

}
