/*
 * On a loading-state change, refreshes the fragment's footer; the value itself is ignored.
 */
package com.dalvoza.chicTrip.UI.Explorelnspiration

class InitObserver35(
    private val fragment: ExploreInspirationFragment
) {
    operator fun invoke(isLoading: Boolean) {
        fragment.setFooterLoadingState()
    }
}
