package com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.PageAdapter.SubFragments.ItineraryDetailDayFragment

// Does nothing when the delete is cancelled
internal object DeleteTsdEventNoOpAction : () -> Unit {
    /**
     * As an object, a single stateless instance serves every cancelled prompt.
     */
    override fun invoke() = Unit
}
