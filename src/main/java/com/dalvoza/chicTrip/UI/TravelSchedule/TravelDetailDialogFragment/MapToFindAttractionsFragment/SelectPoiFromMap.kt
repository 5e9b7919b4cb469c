/*
 * Clears edit text focus and waits 100 ms off the main thread. It then launches selectPoiOption in
 * the lifecycle scope, so it returns without waiting for the selection.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.MapToFindAttractionsFragment

import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.UI.Main.MainActivity.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import poidata.PoiItem

suspend fun MapToFindAttractionsFragment.selectPoiFromMap(poi: PoiItem) {
    (requireActivity() as MainActivity).clearEditTextFocusIfPresent()
    withContext(Dispatchers.IO) {
        delay(100)
    }
    lifecycleScope.launch {
        selectPoiOption(poi)
    }
}
