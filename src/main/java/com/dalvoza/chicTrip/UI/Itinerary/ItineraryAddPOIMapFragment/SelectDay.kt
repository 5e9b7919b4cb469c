/*
 * Marks only the matching day as selected, then shows that day's cards, or none if it has none.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryAddPOIMapFragment

private fun ItineraryAddPOIMapFragment.selectDay(day: Int) {
    viewModel.dayListFlow.value.forEach { dayModel ->
        dayModel.isSelected.onNext(dayModel.getDay() == day)
    }

    cardInfoAdapter.setItems(viewModel.tsdWhereMapFlow
        .value[day] ?: mutableListOf())
}
