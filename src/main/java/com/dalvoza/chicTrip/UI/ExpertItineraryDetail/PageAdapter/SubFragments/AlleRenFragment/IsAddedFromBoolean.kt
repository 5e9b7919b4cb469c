/*
 * Reports whether the fragment is currently added to its activity; the Boolean passed in does not
 * affect the result.
 */
package com.dalvoza.chicTrip.UI.ExpertItineraryDetail.PageAdapter.SubFragments.AlleRenFragment

class IsAddedFromBoolean(
    private val fragment: ExpertAlleRenFragment
) : suspend (Boolean) -> Boolean {

    override suspend fun invoke(isEnabled: Boolean): Boolean {
        return fragment.isAdded
    }
}
