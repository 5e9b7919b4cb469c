/*
 * Suspends the caller for 250 milliseconds without blocking its thread.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment

import kotlinx.coroutines.delay

/**
 * 延遲一小段時間再做 UI 更新
 */
internal class DelayedUpdateAction {
    suspend operator fun invoke() {
        delay(250L)
    }
}
