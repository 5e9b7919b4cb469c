package com.dalvoza.chicTrip.UI.PlayList.ExpertCollectListDetail

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.u0_2

suspend fun ExpertCollectListDetailFragment.launchLikeRequest(idx: Int) {
    // Tied to lifecycleScope, so the request is cancelled when that lifecycle ends.
    lifecycleScope.launch(u0_2.b) {
        initObserver19Inner1(idx)
    }
}
