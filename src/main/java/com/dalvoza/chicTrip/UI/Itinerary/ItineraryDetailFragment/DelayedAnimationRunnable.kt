/*
 * Runnable that, when run, launches a coroutine in the fragment's lifecycle scope calling
 * startAnimatorHiIpMaruItem with the stored fraction and delay.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class DelayedAnimationRunnable(val fragment: ItineraryDetailFragment, val fraction: Float, val delayMillis: Long) : Runnable {
    override fun run() {
        fragment.lifecycleScope.launch {
            fragment.startAnimatorHiIpMaruItem(fraction, delayMillis)
        }
    }
}
