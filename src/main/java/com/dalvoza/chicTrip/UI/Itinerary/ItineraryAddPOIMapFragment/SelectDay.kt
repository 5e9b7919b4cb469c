package com.dalvoza.chicTrip.UI.Itinerary.ItineraryAddPOIMapFragment

/**
 * Only the matching day is marked selected; a day without cards shows an empty list.
 */
private fun ItineraryAddPOIMapFragment.selectDay(day: Int) {
    viewModel.dayItems.value.forEach { dayModel ->
        dayModel.isSelected.onNext(dayModel.day == day)
    }

    viewModel.displayedCards.value = viewModel.cardsByDay
        .value[day] ?: mutableListOf()
}
