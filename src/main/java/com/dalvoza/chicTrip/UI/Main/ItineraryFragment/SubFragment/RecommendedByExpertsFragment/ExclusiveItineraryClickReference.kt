/*
 * Handles a tap on an exclusive itinerary by opening the expert itinerary detail as a dialog for
 * the tapped item, then logging an analytics event. An instance is passed around as a plain (item,
 * position) function, and the owning fragment supplies the host activity.
 */
package com.dalvoza.chicTrip.UI.Main.ItineraryFragment.SubFragment.RecommendedByExpertsFragment

import androidx.core.os.bundleOf
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.ExpertItineraryDetailFragment
import com.dalvoza.chicTrip.UI.Explorelnspiration.DataModel.ExclusiveItineraryObject
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.RecommendedByExpertsFragment.RecommendedByExpertsFragmentGABuilder

internal class ExclusiveItineraryClickReference(
    private val fragment: RecommendedByExpertsFragment
) : (ExclusiveItineraryObject, Int) -> Unit {
    override fun invoke(p1: ExclusiveItineraryObject, p2: Int) {
        with(fragment) {
            // requireActivity throws if the fragment is not attached, and the cast fails unless
            // the host is a BaseActivity.
            val activity = requireActivity() as BaseActivity
            val expertItineraryDetailFragment = ExpertItineraryDetailFragment().apply {
                arguments = bundleOf("mItineraryId" to p1.travelScheduleId)
            }
            activity.showDialogFragment(expertItineraryDetailFragment, 4100)
            RecommendedByExpertsFragmentGABuilder().onExploreInspRecommend(
                name = p1.name,
                travelId = p1.travelScheduleId,
                index = p2,
                type = p1.tag,
                author = p1.expertName,
                destination = p1.destination
            )
        }
    }
}
