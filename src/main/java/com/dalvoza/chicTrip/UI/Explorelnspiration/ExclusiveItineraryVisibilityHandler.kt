package com.dalvoza.chicTrip.UI.Explorelnspiration

import com.dalvoza.chicTrip.UI.Explorelnspiration.DataModel.ExclusiveItineraryObject
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.RecommendedByExpertsFragment.RecommendedByExpertsFragmentGABuilder

internal class ExclusiveItineraryVisibilityHandler(
    private val inspirationFragment: ExploreInspirationFragment
) : (ExclusiveItineraryObject, Int) -> Unit {

    override fun invoke(
        obj: ExclusiveItineraryObject,
        index: Int
    ) {
        // The flag lives on the item object, so each instance logs its impression at most once,
        // however often it becomes visible again.
        if (obj.isGAVisible.not()) {
            obj.isGAVisible = true

            // GA
            RecommendedByExpertsFragmentGABuilder().onExploreInspRecommendImp(
                expertRecommendedAttractName = obj.name,
                expertRecommendedAttractId = obj.travelScheduleId,
                expertRecommendedIndex = index,
                expertRecommendedType = obj.tag,
                expertNickName = obj.expertName,
                expertRecommendedAttractCountry = obj.destination
            )
        }
    }
}
