/*
 * Refreshes through updateFooterLoadingState on each call; the passed Boolean does not change what
 * runs.
 */
package com.dalvoza.chicTrip.UI.ExploreArea

private suspend fun ExploreAreaDialogFragment.initObserver24(it: Boolean) {
    this@initObserver24.updateFooterLoadingState()
}
