/*
 * Stores in the DAO that this itinerary's one-click sorting tooltip was shown.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment

internal fun markOneKeySortTooltipShown(fragment: ItineraryDetailFragment) {
    fragment.viewModel.travelScheduleEventsDao.updateIsShowOneClickSortingTooltip(
        fragment.itineraryId,
        true
    )
}
