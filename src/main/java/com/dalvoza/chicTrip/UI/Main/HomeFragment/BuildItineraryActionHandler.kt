/*
 * Builds a handler that opens an itinerary's detail after a short pause and ignores empty actions.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun HomeFragment.buildItineraryAction(): (String) -> Unit = { action ->
    if (action.isNotEmpty()) {
        // The coroutine is cancelled with the fragment's lifecycle, so no detail opens after the
        // fragment is destroyed.
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                delay(500)
            }
            showItineraryDetail(action)
        }
    }
}
