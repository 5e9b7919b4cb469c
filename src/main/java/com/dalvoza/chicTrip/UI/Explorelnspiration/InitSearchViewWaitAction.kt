/*
 * Shows the fragment's wait dialog, then clears search focus, hides the keyboard and hides the
 * search view; the public entry just forwards to the private helper.
 */
package com.dalvoza.chicTrip.UI.Explorelnspiration

internal object InitSearchViewWaitAction {
    fun showWaitAndHideInput(fragment: ExploreInspirationFragment) {
        hideInputAfterWait(fragment)
    }

    private fun hideInputAfterWait(fragment: ExploreInspirationFragment) {
        fragment.showWaitDialog()
        fragment.binding.searchView.clearFocusAndHideKeyboard()
        fragment.binding.searchView.hide()
    }
}
