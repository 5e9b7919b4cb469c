/*
 * Suspends the caller for a fixed 250 milliseconds without blocking a thread.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment

import kotlinx.coroutines.delay

class InitObserverDelayAction {
    suspend operator fun invoke() {
        delay(250)
    }
}
