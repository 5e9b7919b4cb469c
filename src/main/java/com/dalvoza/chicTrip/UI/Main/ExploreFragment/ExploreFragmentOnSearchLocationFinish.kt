/*
 * Suspends the calling coroutine for 100 milliseconds without blocking its thread.
 */
package com.dalvoza.chicTrip.UI.Main.ExploreFragment

import kotlinx.coroutines.delay

internal suspend fun waitAfterSearchLocationFinish() {
    delay(100)
}
