/*
 * Suspend predicate over a result model that ignores the model and answers true only while the
 * fragment is added to its host.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment.GenerateOneClickSortingResultFragment.PageAdatper.SubFragments

import com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment.GenerateOneClickSortingResultFragment.DataModel.OneClickSortingGenerateResultModel

// Fragment-attached check for incoming result models
class FragmentAttachedCheck(
    private val fragment: OneClickSortingResultFragment,
) : suspend (OneClickSortingGenerateResultModel) -> Boolean {

    override suspend fun invoke(model: OneClickSortingGenerateResultModel): Boolean {
        return fragment.isAdded
    }
}
