/*
 * Calls updateFooterLoadingState on the fragment each time, whatever Boolean is passed in.
 */
package com.dalvoza.chicTrip.UI.ExploreArea

private suspend fun ExploreAreaDialogFragment.initObserver22(it: Boolean) {
    this@initObserver22.updateFooterLoadingState()
}
