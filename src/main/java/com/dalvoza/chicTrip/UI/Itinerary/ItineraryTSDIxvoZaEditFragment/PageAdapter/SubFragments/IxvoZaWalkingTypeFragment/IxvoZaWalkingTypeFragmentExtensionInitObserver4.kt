/*
 * Returns the fragment's isAdded state and ignores swipe2.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.PageAdapter.SubFragments.IxvoZaWalkingTypeFragment

internal suspend fun IxvoZaWalkingTypeFragment.initObserver4(swipe2: String): Boolean = isAdded
