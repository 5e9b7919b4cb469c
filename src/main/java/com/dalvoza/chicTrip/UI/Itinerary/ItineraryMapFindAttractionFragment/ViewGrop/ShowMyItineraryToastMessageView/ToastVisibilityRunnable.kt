package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment.ViewGrop.ShowMyItineraryToastMessageView

import android.view.View

import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Mode 0 shows the view and calls fadeOut after delayMillis. Any other mode hides the view and
 * fires onDismiss.
 */
class ToastVisibilityRunnable(
    private val view: ShowMyItineraryToastMessageView,
    private val mode: Int
) : Runnable {

    /**
     * Executes different actions based on the provided mode.
     *
     * Mode 0 displays the view and starts fading out after a delay;
     * any other mode hides the view and triggers the dismiss callback.
     */
    override fun run() {
        when (mode) {

            // Mode 0: Display the view and start a timer to fade out.
            0 -> {
                view.visibility = View.VISIBLE
                // With no lifecycle owner on the view tree, nothing is launched and the view stays
                // shown. The wait is cancelled along with that lifecycle.
                view.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
                    withContext(Dispatchers.IO) {
                        delay(view.delayMillis)
                    }
                    // This resumes on the scope's main dispatcher after withContext returns, not
                    // on an IO thread.
                    view.fadeOut()
                }
            }

            // Other modes: Hide the view and execute the dismiss callback.
            else -> {
                view.visibility = View.GONE
                view.onDismiss?.invoke()
                // Clearing it means each assignment of onDismiss fires at most once.
                view.onDismiss = null  // Clear the callback.
            }
        }
    }
}
