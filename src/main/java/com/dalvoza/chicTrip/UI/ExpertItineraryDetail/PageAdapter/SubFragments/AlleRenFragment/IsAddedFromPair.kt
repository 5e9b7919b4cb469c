/*
 * Returns whether the fragment is currently added; the result is the same for any pair passed in.
 */
package com.dalvoza.chicTrip.UI.ExpertItineraryDetail.PageAdapter.SubFragments.AlleRenFragment

class IsAddedFromPair(
    private val fragment: ExpertAlleRenFragment
) : suspend (Pair<String, Boolean>) -> Boolean {

    override suspend fun invoke(pair: Pair<String, Boolean>): Boolean {
        return fragment.isAdded
    }
}
