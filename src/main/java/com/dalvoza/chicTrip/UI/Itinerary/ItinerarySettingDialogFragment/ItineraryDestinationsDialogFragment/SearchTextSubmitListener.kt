/*
 * Runs the same ItineraryDestinationActions.searchDestinations call as SearchTextChangeListener
 * and also ignores the string it receives.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment.ItineraryDestinationsDialogFragment

class SearchTextSubmitListener(
    private val fragment: ItineraryDestinationsDialogFragment
) : (String) -> Unit {

    override fun invoke(searchText: String) {
        ItineraryDestinationActions.searchDestinations(fragment)
    }
}
