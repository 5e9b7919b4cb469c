package com.dalvoza.chicTrip.UI.Main.HomeFragment

import android.animation.ObjectAnimator
import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// Runs after Maru A's animation ends: waits off the main thread, then slides Maru A again by [width]
internal suspend fun HomeFragment.startAnimatorMaruAAnimationEnd(
    isNeedAnimMaruB: Boolean,
    width: Float,
    duration: Long
) {
    // Stop when the fragment is detached or its view is gone, because binding would not be usable.
    if (!this@startAnimatorMaruAAnimationEnd.isAdded || this@startAnimatorMaruAAnimationEnd.view == null) return
    if (!isNeedAnimMaruB) return

    withContext(Dispatchers.IO) {
        delay(1000L)
    }

    // Check again after the one-second wait, since the fragment may have been detached or its view
    // destroyed while suspended.
    if (!this@startAnimatorMaruAAnimationEnd.isAdded || this@startAnimatorMaruAAnimationEnd.view == null) return

    // With data present, Maru A is hidden before it slides.
    if (viewModel.dataCount.value != 0) {
        binding.ivMaruA.alpha = 0f
    }

    val translationX = ObjectAnimator.ofFloat(binding.ivMaruA, "translationX", 0f, width).apply {
        this.duration = duration
        addListener(HomeFragmentAnimatorListener(this@startAnimatorMaruAAnimationEnd, 0))
    }

    translationX.start()
}

/**
 * Triggers fetching of ECProduct main page data.
 */
fun HomeFragment.triggerGetMainEcProductApi() {
    lifecycleScope.launch {
        val viewModel = this@triggerGetMainEcProductApi.viewModel
        val apiService = AppClientManager.create(ApiRepositories::class.java)
        // Pre-increment, so after resetState sets pageCount to 0 the first request asks for page
        // 1, the next for page 2.
        val call = apiService.getMainEcProductAPI(
            viewModel.productState.value.listModels.value ?: ArrayList(),
            ++viewModel.pageCount
        )
        ApiService().httpResponseData(call, ApiMessageListener(viewModel, 2))
    }
}
