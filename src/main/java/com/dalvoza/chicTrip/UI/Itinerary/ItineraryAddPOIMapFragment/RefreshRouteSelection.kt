/*
 * Reloads the cards with the selected day's entries, or with an empty list.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryAddPOIMapFragment

private fun ItineraryAddPOIMapFragment.refreshRouteSelection() {
    cardInfoAdapter.setItems(viewModel.tsdWhereMapFlow
        .value[viewModel.selectedDayFlow.value]
        ?: mutableListOf())
}
