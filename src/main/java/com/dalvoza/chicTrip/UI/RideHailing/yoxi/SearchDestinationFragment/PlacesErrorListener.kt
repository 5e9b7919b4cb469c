/*
 * When a places search fails, shows an empty result list for the query in place of the results.
 */
package com.dalvoza.chicTrip.UI.RideHailing.yoxi.SearchDestinationFragment

internal class PlacesErrorListener(
    private val fragment: SearchDestinationFragment
) : (String, Exception?) -> Unit {

    override fun invoke(query: String, error: Exception?) {
        SearchDestinationResultsUpdater.updateSearchResults(
            fragment,
            query,
            ArrayList()
        )
    }
}
