/*
 * Returns whether the fragment is currently added to its activity; the row list passed in, empty
 * or not, has no effect on the answer.
 */
package com.dalvoza.chicTrip.UI.ExpertItineraryDetail.PageAdapter.SubFragments.AlleRenFragment

import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.DataModel.TSDListObject

class IsAddedFromTsdList(
    private val fragment: ExpertAlleRenFragment
) : suspend (List<TSDListObject>) -> Boolean {

    override suspend fun invoke(list: List<TSDListObject>): Boolean {
        return fragment.isAdded
    }
}
