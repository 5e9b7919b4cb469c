package com.dalvoza.chicTrip.UI.ExpertItineraryDetail

/**
 * Lets a flag update through only while the fragment is added.
 */
internal suspend fun ExpertItineraryDetailFragment.initObserver39(fileDownloader: Boolean): Boolean {
    // Depends only on the fragment being added, never on the flag value.
    return this@initObserver39.isAdded
}
