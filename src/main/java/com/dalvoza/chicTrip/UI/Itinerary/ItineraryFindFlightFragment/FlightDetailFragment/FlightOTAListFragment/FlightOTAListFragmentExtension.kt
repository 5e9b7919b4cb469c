/*
 * Sends the agent list from the arguments to the paging adapter as one static PagingData, launched
 * in the fragment's lifecycleScope and tied to its lifecycle.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.FlightDetailFragment.FlightOTAListFragment

import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingData

import kotlinx.coroutines.launch

fun FlightOTAListFragment.updateAdapter() {
    lifecycleScope.launch {
        mFlightOTAAdapter.submitData(
            this@updateAdapter.lifecycle, PagingData.from(
                mFlightItinerariesAgentsModelList
            )
        )
    }
}
