/*
 * Suspends the calling coroutine for a fixed 250 ms without blocking its thread.
 */
package com.dalvoza.chicTrip.UI.Main.ExploreFragment.ViewGroup

import kotlinx.coroutines.delay

internal suspend fun awaitClassificationDelay() {
    delay(250)
}
