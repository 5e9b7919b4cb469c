/*
 * Waits a fixed three seconds, then fades imageView out while sliding it by width over duration
 * ms, starting sortMessageView's fade-out as that animation begins.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment

import android.view.animation.LinearInterpolator

import kotlinx.coroutines.delay
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ItineraryDetailFragment.startAnimatorHiIpMaruItem (
    width: Float,
    duration: Long
) {
    // 等待 3 秒後再執行動畫
    withContext(Dispatchers.IO) {
        // When withContext returns, the animate calls below run back on the caller's dispatcher.
        delay(3000L)
    }

    // 這裡進行動畫操作
    imageView?.animate()
        ?.alpha(0f)
        ?.translationX(width)
        ?.setDuration(duration)
        ?.setInterpolator(LinearInterpolator())
        ?.withStartAction {
            // If imageView is null, nothing is animated, so this fade-out never runs.
            sortMessageView?.fadeOut()
        }
        ?.start()
}
