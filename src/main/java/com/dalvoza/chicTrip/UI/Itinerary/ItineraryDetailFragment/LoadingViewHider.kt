package com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment

import android.view.View

/**
 * Type 0 runs the start action; any other type hides the loading layout.
 */
class LoadingViewHider(val fragment: ItineraryDetailFragment, val type: Int) : Runnable {
    override fun run() {
        when (type) {
            0 -> fragment.runStartAction()
            else -> fragment.binding.loadingConstraintLayout.visibility = View.GONE
        }
    }
}
