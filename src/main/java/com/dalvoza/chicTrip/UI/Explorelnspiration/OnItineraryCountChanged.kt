/*
 * Logs the count, then launches itineraryCountBlock on lifecycleScope; the count itself is only
 * logged, never passed on.
 */
package com.dalvoza.chicTrip.UI.Explorelnspiration

import android.util.Log
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

//體驗行程文案更新
suspend fun ExploreInspirationFragment.onItineraryCountChanged(count: Int) {
    Log.d(TAG, "onItineraryCountChanged = $count")
    lifecycleScope.launch {
        itineraryCountBlock()
    }
}
