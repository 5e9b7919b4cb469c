/*
 * Suspends the calling coroutine for a fixed 1500 ms, then returns.
 */
package com.dalvoza.chicTrip.UI.PlayList.SelfCollectListDetail

import kotlinx.coroutines.delay

internal suspend fun awaitMapReady() {
    delay(1500)
}
