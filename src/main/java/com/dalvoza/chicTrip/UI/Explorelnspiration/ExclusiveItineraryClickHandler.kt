/*
 * Opens the expert itinerary detail dialog for a tapped exclusive itinerary, then logs the click
 * with its list position to analytics. As a function object taking the item and its index, it can
 * be passed straight in as a click callback.
 */
package com.dalvoza.chicTrip.UI.Explorelnspiration

import androidx.core.os.bundleOf
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.ExpertItineraryDetailFragment
import com.dalvoza.chicTrip.UI.Explorelnspiration.DataModel.ExclusiveItineraryObject
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.RecommendedByExpertsFragment.RecommendedByExpertsFragmentGABuilder

internal class ExclusiveItineraryClickHandler(
    private val inspirationFragment: ExploreInspirationFragment
) : (ExclusiveItineraryObject, Int) -> Unit {

    override fun invoke(
        obj: ExclusiveItineraryObject,
        index: Int
    ) {
        val itineraryId = obj.travelScheduleId

        // requireActivity throws if the fragment is detached, and the cast fails unless the host
        // activity is a BaseActivity.
        inspirationFragment.requireActivity().let { requireActivity ->
            (requireActivity as BaseActivity).showDialogFragment(
                fragment = ExpertItineraryDetailFragment().apply {
                    // Passing the id as fragment arguments lets it survive recreation of the
                    // detail fragment.
                    arguments = bundleOf("mItineraryId" to itineraryId)
                },
                transit = 4100
            )
        }

        // GA
        RecommendedByExpertsFragmentGABuilder().onExploreInspRecommend(
            name = obj.name,
            travelId = obj.travelScheduleId,
            index = index,
            type = obj.tag,
            author = obj.expertName,
            destination = obj.destination
        )
    }
}
