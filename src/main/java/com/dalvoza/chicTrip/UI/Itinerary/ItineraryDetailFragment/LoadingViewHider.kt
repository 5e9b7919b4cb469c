package com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment

import android.view.View

/**
 * Type 0 shows the loading layout as the start action; any other type hides it.
 */
class LoadingViewHider(val fragment: ItineraryDetailFragment, val type: Int) : Runnable {
    override fun run() {
        when (type) {
            0 -> fragment.binding.loadingConstraintLayout.visibility = View.VISIBLE
            else -> fragment.binding.loadingConstraintLayout.visibility = View.GONE
        }
    }
}
