/*
 * Suspends for 250 ms without blocking the thread, giving the toolbar layout time to settle.
 */
package com.dalvoza.chicTrip.UI.ExploreArea

import kotlinx.coroutines.delay

suspend fun waitForToolbarDelay() {
    delay(250L)
}
