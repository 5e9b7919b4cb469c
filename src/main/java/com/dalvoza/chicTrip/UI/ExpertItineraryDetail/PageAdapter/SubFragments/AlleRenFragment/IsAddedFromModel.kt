/*
 * Returns the fragment's isAdded flag whenever it is called with an itinerary model; the model's
 * contents play no part in the result.
 */
package com.dalvoza.chicTrip.UI.ExpertItineraryDetail.PageAdapter.SubFragments.AlleRenFragment

import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.DataModel.ExpertItineraryObject

class IsAddedFromModel(
    private val fragment: ExpertAlleRenFragment
) : suspend (ExpertItineraryObject) -> Boolean {

    override suspend fun invoke(model: ExpertItineraryObject): Boolean {
        return fragment.isAdded
    }
}
