/*
 * Runs either the show step or the final hide step of the red-eye question message. Kind 0 makes
 * the view visible, waits showDelayMillis in the view tree's lifecycle coroutine scope, then calls
 * the view's hide(). That fade-out ends by running this class again with kind 1, which removes the
 * view from layout and fires onHidden.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.FlightSearchResultFragment.ViewGroup

import android.view.View
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// kind 0 shows the message and hides it after a delay; any other kind finishes hiding it
class RedEyeQuestionMessageEndAction(
    private val view: RedEyeQuestionMessageView,
    private val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                fun show() = with(view) {
                    visibility = View.VISIBLE
                    // If no lifecycle owner is found, nothing is launched and the view stays
                    // visible. The scope also cancels the wait when its lifecycle is destroyed.
                    findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
                        withContext(Dispatchers.IO) {
                            delay(showDelayMillis)
                        }
                        // This resolves to the view's own hide(), not the local one below. It runs
                        // back on the scope's dispatcher once the delay ends.
                        hide()
                    }
                }
                show()
            }

            else -> {
                fun hide() {
                    view.apply {
                        visibility = View.GONE
                        // The callback runs once and is then cleared, so a repeated end action
                        // does not fire it a second time.
                        onHidden?.invoke()
                        onHidden = null
                    }
                }
                hide()
            }
        }
    }
}
