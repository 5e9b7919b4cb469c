/*
 * Applies a LocationSelectEvent to the fragment: it empties and unfocuses the search box without
 * submitting, takes the event's zoom level, marks the map ready and switches the search mode to
 * location; other events are ignored.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.MapToFindAttractionsFragment

import com.dalvoza.chicTrip.UI.Main.HomeFragment.PoiSearchMode

class LocationSelectHandler(
    private val event: Any,
    private val fragment: MapToFindAttractionsFragment
) {
    fun handle() {
        if (event is LocationSelectEvent) {
            fragment.binding.searchView.setQuery("", false)
            fragment.binding.searchView.clearFocus()
            fragment.zoomLevel = event.zoomLevel
            fragment.isMapReady = true
            fragment.setSearchMode(PoiSearchMode.LOCATION.mode)
            fragment.viewModel?.appConfig
        }
    }
}
