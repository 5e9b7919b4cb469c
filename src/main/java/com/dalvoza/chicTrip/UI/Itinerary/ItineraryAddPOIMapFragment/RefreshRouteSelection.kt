package com.dalvoza.chicTrip.UI.Itinerary.ItineraryAddPOIMapFragment

/**
 * Reloads the selected day's cards; a day without cards yields an empty list.
 */
private fun ItineraryAddPOIMapFragment.refreshRouteSelection() {
    viewModel.displayedCards.value = viewModel.cardsByDay
        .value[viewModel.selectedDay.value]
        ?: mutableListOf()
}
