/*
 * Suspends the calling coroutine for 250 milliseconds without blocking its thread.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment.ECProductFilterFragment

import kotlinx.coroutines.delay

internal class DelayedPostTask : suspend () -> Unit {
    override suspend fun invoke() {
        delay(250)
    }
}
