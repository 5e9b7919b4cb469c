/*
 * Forwards a touch event to the emoji reactions bar when it exists.
 */
package com.dalvoza.chicTrip.UI.ExpertItineraryDetail

import android.view.MotionEvent

suspend fun ExpertItineraryDetailFragment.handleMotionEvent(event: MotionEvent) {
    emojiReactionsBar?.updateMotionEvent(event)
}
