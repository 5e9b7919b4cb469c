/*
 * Suspends the calling coroutine for 800 milliseconds without blocking its thread.
 */
package com.dalvoza.chicTrip.UI.PlayList.SelfCollectListDetail

import kotlinx.coroutines.delay

suspend fun SelfCollectListDetailFragment.delayBeforeMapMarkerUpdate() {
    delay(800L)
}
