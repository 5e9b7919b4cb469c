/*
 * Suspends the calling coroutine for 250 milliseconds, then returns.
 */
package com.dalvoza.chicTrip.UI.ExploreArea

import kotlinx.coroutines.delay

suspend fun onApiStateDelay() {
    // 等待 250 毫秒
    delay(250)
}
