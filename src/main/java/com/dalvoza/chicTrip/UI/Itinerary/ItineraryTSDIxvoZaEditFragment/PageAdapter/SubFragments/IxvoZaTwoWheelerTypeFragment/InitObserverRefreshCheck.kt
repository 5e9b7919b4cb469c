/*
 * Stops the refresh spinner whenever an emitted string differs from the fragment's action; a
 * matching string leaves it unchanged.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.PageAdapter.SubFragments.IxvoZaTwoWheelerTypeFragment

internal class InitObserverRefreshCheck(
    private val fragment: IxvoZaTwoWheelerTypeFragment,
) : suspend (String) -> Unit {
    override suspend fun invoke(value: String) {
        if (value != fragment.action) {
            setRefreshing(fragment, false)
        }
    }
}
