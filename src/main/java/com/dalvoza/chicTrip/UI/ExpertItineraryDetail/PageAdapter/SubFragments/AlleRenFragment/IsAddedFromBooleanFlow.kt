/*
 * Reports whether the fragment is currently added to its activity; the refreshing flag passed in
 * does not change the answer.
 */
package com.dalvoza.chicTrip.UI.ExpertItineraryDetail.PageAdapter.SubFragments.AlleRenFragment

class IsAddedFromBooleanFlow(
    private val fragment: ExpertAlleRenFragment
) : suspend (Boolean) -> Boolean {

    override suspend fun invoke(isRefreshing: Boolean): Boolean {
        return fragment.isAdded
    }
}
