/*
 * When run, launches startAnimatorHiIpMaruHeader with the stored duration and two layouts in the
 * fragment's lifecycleScope, so the call ends with that scope once the fragment's lifecycle is
 * destroyed.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class ItineraryDetailAnimatorRunnable(private val fragment: ItineraryDetailFragment, private val duration: Long, private val firstLayout: ConstraintLayout, private val secondLayout: ConstraintLayout) : Runnable {
    override fun run() {
        fragment.lifecycleScope.launch { fragment.startAnimatorHiIpMaruHeader(duration, firstLayout, secondLayout) }
    }
}
