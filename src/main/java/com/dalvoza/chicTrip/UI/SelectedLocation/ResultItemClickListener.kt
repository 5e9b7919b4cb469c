/*
 * On a result click, it stores the area in the view model's area flow and logs a recent-search
 * click with the country, city and area names. The event's source label depends on the fragment
 * second from the end of the activity's fragment list. An itinerary detail or map-find-attraction
 * fragment selects the first label, and anything else selects the second.
 */
package com.dalvoza.chicTrip.UI.SelectedLocation

import com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.ItineraryDetailFragment
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment.ItineraryMapFindAttractionFragment
import com.dalvoza.chicTrip.UI.SelectedLocation.DataModel.AreaModel
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.SelectLocationFragment.SelectedLocationFragmentGABuilder

/**
 * Forwards result selection state and records the source-specific Google Analytics event.
 */
internal class ResultItemClickListener(
    private val fragment: SelectedLocationFragment
) : (AreaModel) -> Unit {
    override fun invoke(areaModel: AreaModel) {
        fragment.viewModel.areaFlow.value = areaModel

        SelectedLocationFragmentGABuilder().onRecentSearchResultClick(
            when (
                try {
                    val fragments = fragment.requireActivity().supportFragmentManager.fragments
                    // With fewer than two fragments the index is negative, so the catch yields
                    // Unit and the else label is used.
                    fragments[fragments.size - 2]
                } catch (exception: IndexOutOfBoundsException) {
                    exception.printStackTrace()
                    Unit
                }
            ) {
                is ItineraryDetailFragment, is ItineraryMapFindAttractionFragment -> "地圖找景點-選地區"
                else -> "找附近-選地區"
            },
            areaModel.countryName,
            areaModel.cityName,
            areaModel.areaName
        )
    }
}
