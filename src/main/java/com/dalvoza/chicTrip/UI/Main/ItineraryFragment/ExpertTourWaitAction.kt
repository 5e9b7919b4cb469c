/*
 * Shows the wait dialog and clears, unfocuses and hides the search view on the UI thread. The
 * steps run at once when called there and are queued when called from another thread.
 */
package com.dalvoza.chicTrip.UI.Main.ItineraryFragment

internal class ExpertTourWaitAction(
    private val fragment: ItineraryFragment
) {
    suspend fun run() = fragment.requireActivity().runOnUiThread {
        fragment.showWaitDialog()
        fragment.mBinding.searchView.clearFocusAndHideKeyboard()
        fragment.mBinding.searchView.hide()
    }
}
