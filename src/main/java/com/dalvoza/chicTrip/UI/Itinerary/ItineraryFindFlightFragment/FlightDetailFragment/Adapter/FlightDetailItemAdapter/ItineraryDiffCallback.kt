/*
 * Tells DiffUtil how to compare flight segment models. Both checks use equals, so being the same
 * item and having the same contents are one test.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.FlightDetailFragment.Adapter.FlightDetailItemAdapter

import androidx.recyclerview.widget.DiffUtil

import com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.FlightSearchResultFragment.DataModel.FlightItinerariesFlightsSegmentsModel

class ItineraryDiffCallback : DiffUtil.ItemCallback<FlightItinerariesFlightsSegmentsModel>() {
    override fun areItemsTheSame(
        oldItem: FlightItinerariesFlightsSegmentsModel,
        newItem: FlightItinerariesFlightsSegmentsModel
    ): Boolean {
        // Any changed field makes the rows count as different items, so DiffUtil removes the old
        // row and inserts a new one instead of updating it in place.
        return oldItem ==
                newItem
    }
    override fun areContentsTheSame(oldItem: FlightItinerariesFlightsSegmentsModel, newItem: FlightItinerariesFlightsSegmentsModel): Boolean {
        return oldItem ==
                newItem
    }
}
