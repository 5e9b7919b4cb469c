/*
 * On each call, runs ItineraryDestinationActions.searchDestinations for the fragment. The text it
 * is handed is not used here.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment.ItineraryDestinationsDialogFragment

class SearchTextChangeListener(
    private val fragment: ItineraryDestinationsDialogFragment
) : (String) -> Unit {

    override fun invoke(searchText: String) {
        ItineraryDestinationActions.searchDestinations(fragment)
    }
}
