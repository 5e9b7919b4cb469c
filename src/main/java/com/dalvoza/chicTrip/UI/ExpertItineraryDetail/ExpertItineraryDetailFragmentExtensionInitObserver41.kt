package com.dalvoza.chicTrip.UI.ExpertItineraryDetail

import android.view.MotionEvent

/**
 * Lets a touch event through only while the fragment is added.
 */
internal suspend fun ExpertItineraryDetailFragment.initObserver41(event: MotionEvent): Boolean {
    // Depends only on the fragment being added, never on the event's contents.
    return this@initObserver41.isAdded
}
