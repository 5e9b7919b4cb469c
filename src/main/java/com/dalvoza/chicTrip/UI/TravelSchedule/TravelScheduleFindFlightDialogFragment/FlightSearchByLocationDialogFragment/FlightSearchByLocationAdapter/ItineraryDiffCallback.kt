package com.dalvoza.chicTrip.UI.TravelSchedule.TravelScheduleFindFlightDialogFragment.FlightSearchByLocationDialogFragment.FlightSearchByLocationAdapter

import androidx.recyclerview.widget.DiffUtil

/**
 * Items match on itinerary _id alone, so any two items whose itinerary is null also count as
 * equal.
 */
class ItineraryDiffCallback : DiffUtil.ItemCallback<ItineraryItem>() {

    override fun areContentsTheSame(oldItem: ItineraryItem, newItem: ItineraryItem): Boolean {
        return oldItem.itinerary?._id == newItem.itinerary?._id
    }

    override fun areItemsTheSame(oldItem: ItineraryItem, newItem: ItineraryItem): Boolean {
        return oldItem.itinerary?._id == newItem.itinerary?._id
    }

}
