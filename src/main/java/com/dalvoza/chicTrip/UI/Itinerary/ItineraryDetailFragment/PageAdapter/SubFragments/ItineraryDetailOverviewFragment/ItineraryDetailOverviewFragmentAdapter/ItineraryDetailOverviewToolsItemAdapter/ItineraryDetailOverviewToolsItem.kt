package com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.PageAdapter.SubFragments.ItineraryDetailOverviewFragment.ItineraryDetailOverviewFragmentAdapter.ItineraryDetailOverviewToolsItemAdapter

/**
 * One tool of the overview page's tool grid: its title and icon, its position type, and whether
 * it is shown greyed out as hidden.
 */
data class ItineraryDetailOverviewToolsItem(
    val nameResId: Int,
    val iconResId: Int,
    val type: Int,
    val isHidden: Boolean
)
