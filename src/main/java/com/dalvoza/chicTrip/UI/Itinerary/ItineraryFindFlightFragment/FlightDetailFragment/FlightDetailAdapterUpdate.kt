/*
 * Shows a flight's segments in the detail list by wrapping them as a fixed PagingData and
 * submitting it to the adapter.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.FlightDetailFragment

import androidx.paging.PagingData
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.FlightDetailFragment.Adapter.FlightDetailItemAdapter.FlightDetailItemAdapter
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.FlightSearchResultFragment.DataModel.FlightItinerariesModel

/**
 * 更新 recycler view adapter paging
 */
internal fun updateAdapterPaging(
    itemAdapter: FlightDetailItemAdapter,
    fragment: FlightDetailFragment,
    model: FlightItinerariesModel.FlightItinerariesFlightsModel
) {
    // Submission runs within the fragment's lifecycle, and each call replaces what the adapter
    // showed before.
    itemAdapter.submitData(
        fragment.lifecycle, PagingData.from(model.segments)
    )
}
