/*
 * On a hasMore change, refreshes the footer; the flag itself is not read.
 */
package com.dalvoza.chicTrip.UI.Explorelnspiration

class InitObserver37(
    private val fragment: ExploreInspirationFragment
) {
    operator fun invoke(hasMore: Boolean) {
        fragment.setFooterLoadingState()
    }
}
