/*
 * Starts a places search for the trimmed search text, if placesBuilder is set.
 */
package com.dalvoza.chicTrip.UI.RideHailing.yoxi.SearchDestinationFragment

internal suspend fun SearchDestinationFragment.searchDestination() {
    placesBuilder?.launch(binding.searchView.query.trim().toString())
}
