/*
 * Suspends the caller 700 milliseconds; selectPopularityTab waits on it before scrolling.
 */
package com.dalvoza.chicTrip.UI.Explorelnspiration

import kotlinx.coroutines.delay

suspend fun ExploreInspirationFragment.delayBeforeScroll() {
    delay(700)
}
