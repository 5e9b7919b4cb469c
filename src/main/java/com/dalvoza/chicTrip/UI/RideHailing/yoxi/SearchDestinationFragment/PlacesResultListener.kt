/*
 * Hands the autocomplete predictions from a places response, together with the query that produced
 * them, to the fragment's shared results updater.
 */
package com.dalvoza.chicTrip.UI.RideHailing.yoxi.SearchDestinationFragment

import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse

internal class PlacesResultListener(
    private val fragment: SearchDestinationFragment
) : (String, FindAutocompletePredictionsResponse) -> Unit {

    override fun invoke(query: String, result: FindAutocompletePredictionsResponse) {

        SearchDestinationResultsUpdater.updateSearchResults(fragment, query, result.autocompletePredictions)
    }
}
