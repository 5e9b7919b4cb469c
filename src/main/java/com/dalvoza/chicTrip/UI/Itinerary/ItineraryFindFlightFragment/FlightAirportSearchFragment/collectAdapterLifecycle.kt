/*
 * Submits the current locations list to the adapter as one fixed PagingData page tied to the
 * fragment's lifecycle; later list changes need another call.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.FlightAirportSearchFragment

import androidx.paging.PagingData
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.FlightAirportSearchFragment.Adapter.FlightAirportItemAdapter.FlightAirportItemAdapter
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.collectAdapterLifecycle(
    itemAdapter: FlightAirportItemAdapter,
    fragment: FlightAirportSearchFragment
) {
    itemAdapter.submitData(fragment.lifecycle, PagingData.from(fragment.viewModel.locations.value))
}
