/*
 * Restarts the nearby search from the sheet header. It keeps the old request's sort, source,
 * keyword flag and playlist, clears the rest, and then signals loading.
 */
package com.dalvoza.chicTrip.UI.Main.ExploreFragment

import com.dalvoza.chicTrip.R

/**
 * @brief
 *
 * When search keyword again from search sheet header.
 **/
internal fun ExploreFragment.onSearchAgainEvent() {
    // These are read before resetRequest, because the reset would otherwise lose them.
    val isKeywordSearch = viewModel.nearbyRequest.isKeywordSearch
    val sortModel = viewModel.nearbyRequest.sortModel
    val playlistId = viewModel.nearbyRequest.playlistId
    val searchFrom = viewModel.nearbyRequest.searchFrom

    viewModel.resetRequest()

    // When a playlist is set, the color and classification are left unchanged.
    if (playlistId.isEmpty()) {
        viewModel.defaultColorRes = R.color.colorPrimary

        viewModel.resetClassificationSelection(
            getString(R.string.search_placeholder_general),
            false
        )
    }

    viewModel.nearbyRequest.sortModel = sortModel
    viewModel.nearbyRequest.searchFrom = searchFrom
    // Always false here, whatever the old request held.
    viewModel.nearbyRequest.isAllowExpandSearch = false
    viewModel.nearbyRequest.isKeywordSearch = isKeywordSearch
    viewModel.nearbyRequest.playlistId = playlistId

    viewModel.loadingSubject.onNext(true)
}
