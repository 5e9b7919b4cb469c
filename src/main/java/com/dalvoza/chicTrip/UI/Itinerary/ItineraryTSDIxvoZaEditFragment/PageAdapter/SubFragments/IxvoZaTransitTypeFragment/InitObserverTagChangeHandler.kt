package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.PageAdapter.SubFragments.IxvoZaTransitTypeFragment

internal class InitObserverTagChangeHandler(private val fragment: IxvoZaTransitTypeFragment) :
    suspend (String) -> Unit {
    override suspend fun invoke(action: String) {
        // Only an action other than this page's own stops the refresh indicator
        if (action == fragment.transitAction) {
            return
        }
        // Posted to the layout, so the indicator stops on the UI thread even when called from a
        // coroutine.
        IxvoZaTransitHelper.setRefreshing(fragment, isRefresh = false)
    }
}
