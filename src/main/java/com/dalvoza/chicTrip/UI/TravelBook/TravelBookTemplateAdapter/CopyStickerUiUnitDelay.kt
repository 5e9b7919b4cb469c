/*
 * Suspends the caller for 500 milliseconds without blocking a thread.
 */
package com.dalvoza.chicTrip.UI.TravelBook.TravelBookTemplateAdapter

import kotlinx.coroutines.delay

internal suspend fun copyStickerUiUnitDelay() {
    delay(500)
}
