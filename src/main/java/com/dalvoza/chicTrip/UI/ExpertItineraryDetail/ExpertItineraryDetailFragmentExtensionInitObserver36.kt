package com.dalvoza.chicTrip.UI.ExpertItineraryDetail

/**
 * Lets an index update through only while the fragment is added.
 */
internal suspend fun ExpertItineraryDetailFragment.initObserver36(index: Int): Boolean {
    // Depends only on the fragment being added, never on the index value.
    return this@initObserver36.isAdded
}
