/*
 * Fades the overlay view in (mode 0) or out (any other mode) over the given duration. Each
 * direction attaches an animator listener built with the matching mode.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment

import android.view.View

class MapListSwitchRunnable(
    private val fragment: ItineraryMapFindAttractionFragment,
    private val duration: Long,
    private val mode: Int
) : Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                with(fragment.binding.overlayView) {
                    // The view is made visible before the fade-in so that the alpha change can be
                    // seen. The ViewPropertyAnimator starts on its own without a start call.
                    visibility = View.VISIBLE
                    animate()
                        .alpha(1f)
                        .setDuration(duration)
                        .setListener(
                            ItineraryMapFindAttractionAnimatorListener(fragment, 0)
                        )
                }
            }

            else -> {
                // The fade-out leaves the visibility as it is and only sets alpha to 0.
                fragment.binding.overlayView.animate()
                    .alpha(0f)
                    .setDuration(duration)
                    .setListener(
                        ItineraryMapFindAttractionAnimatorListener(fragment, 1)
                    )
            }
        }
    }
}
