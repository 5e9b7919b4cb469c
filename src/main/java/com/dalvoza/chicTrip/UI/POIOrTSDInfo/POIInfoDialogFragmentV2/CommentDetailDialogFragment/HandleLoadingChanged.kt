/*
 * Forwards the loading flag to the footer adapter's setIsLoadingState.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.CommentDetailDialogFragment

internal suspend fun CommentDetailDialogFragment.handleLoadingChanged(isLoading: Boolean) {
    val adapter = this.mFooterAdapter
    adapter.setIsLoadingState(isLoading)
}
