/*
 * Returns whether the fragment is currently added, without examining the itinerary list it
 * receives.
 */
package com.dalvoza.chicTrip.UI.ExploreArea

import com.dalvoza.chicTrip.UI.ExploreArea.DataModel.FeaturedItineraryObject

private suspend fun ExploreAreaDialogFragment.isFragmentAddedForItineraries(items: List<FeaturedItineraryObject>): Boolean = isAdded
