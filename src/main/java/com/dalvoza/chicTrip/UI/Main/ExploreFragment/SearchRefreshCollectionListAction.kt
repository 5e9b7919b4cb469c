/*
 * Reloads the collection list with a fresh request that keeps the previous sort order and
 * playlist, then signals loading.
 */
package com.dalvoza.chicTrip.UI.Main.ExploreFragment

class SearchRefreshCollectionListAction(private val fragment: ExploreFragment) {
    fun run() {
        val viewModel = fragment.viewModel

        // Keep sort order and playlist across the request reset
        val orderBySortModel = viewModel.nearbyRequest.sortModel
        val playlistId = viewModel.nearbyRequest.playlistId
        viewModel.resetRequest()
        viewModel.nearbyRequest.sortModel = orderBySortModel
        viewModel.nearbyRequest.playlistId = playlistId
        // Signalled last, once the restored fields are in place.
        viewModel.loadingSubject.onNext(true)
    }
}
