/*
 * Opens the itinerary detail dialog for a clicked recommended itinerary and logs the click, with
 * its position, to analytics.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment

import androidx.core.os.bundleOf
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.ExpertItineraryDetailFragment
import com.dalvoza.chicTrip.UI.Main.HomeFragment.ViewGroup.RecommendItineraryView.DataModel.RecommendItineraryObject
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.Home.HomeFragmentGABuilder

internal class RecommendItineraryItemClick(private val fragment: HomeFragment) : (Int, RecommendItineraryObject) -> Unit {
    override fun invoke(
        position: Int,
        item: RecommendItineraryObject,
    ) {
        val activity = fragment.requireActivity() as BaseActivity
        // The detail fragment receives the item's travelScheduleId under the key "mItineraryId",
        // so both sides must use the same key.
        val args = bundleOf("mItineraryId" to item.travelScheduleId)
        activity.showDialogFragment(
            ExpertItineraryDetailFragment().apply { arguments = args },
            4100,
        )
        // The event is logged after the dialog is requested, with the same position and item.
        HomeFragmentGABuilder().onHomeSeasonal(position, item)
    }
}
