/*
 * Renders each itinerary view state into the live itinerary view, then calls requestMainEcProducts
 * with the fragment after every state.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment

import app.itinerary.state.ItineraryViewState

class InitObserverItineraryStateHandler(
    private val fragment: HomeFragment
) {
    suspend operator fun invoke(fragment: ItineraryViewState) {
        this.fragment.mBinding.liveItineraryView.bindState(fragment)
        requestMainEcProducts(this.fragment)
    }
}
