/*
 * Suspends 250 ms; scrollingScreenShotTick waits on it after each scroll jump.
 */
package com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment

import kotlinx.coroutines.delay

suspend fun awaitScrollTick() {
    // 等待0.25秒
    delay(250.toLong())
}
