/*
 * Starts initObserver19Inner1 for idx in a coroutine on the IO dispatcher, tied to the fragment's
 * lifecycle, and returns without waiting.
 */
package com.dalvoza.chicTrip.UI.PlayList.ExpertCollectListDetail

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

suspend fun ExpertCollectListDetailFragment.launchLikeRequest(idx: Int) {
    lifecycleScope.launch(Dispatchers.IO) {
        initObserver19Inner1(idx)
    }
}
