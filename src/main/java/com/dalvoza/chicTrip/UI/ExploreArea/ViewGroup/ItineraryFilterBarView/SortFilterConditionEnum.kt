/*
 * Lists the sort conditions, each holding the string resource that setSortFilterConditionEnum
 * shows on the sort button.
 */
package com.dalvoza.chicTrip.UI.ExploreArea.ViewGroup.ItineraryFilterBarView

import com.dalvoza.chicTrip.R

/**
 * - sort filte condition
 */
enum class SortFilterConditionEnum(val textId: Int) {
		POPULAR_ITINERARY(R.string.sortFilterPopulaSortTitle),
		LATEST_RELEASES(R.string.sortFilterLatestReleasesSortTitle)
	}
