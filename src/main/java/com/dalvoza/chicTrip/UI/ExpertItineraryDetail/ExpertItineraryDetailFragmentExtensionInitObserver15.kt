/*
 * Returns the fragment's isAdded flag; the originalScrollY argument is never read.
 */
package com.dalvoza.chicTrip.UI.ExpertItineraryDetail

internal suspend fun ExpertItineraryDetailFragment.initObserver15(originalScrollY:Float) : Boolean = isAdded
