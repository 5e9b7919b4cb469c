/*
 * Click handler for an itinerary row that hides the keyboard, opens the expert itinerary detail
 * dialog keyed by the row's travelScheduleId, and then logs the click through
 * ExploreAreaFragmentGABuilder.
 */
package com.dalvoza.chicTrip.UI.ExploreArea

import androidx.core.os.bundleOf
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.ExpertItineraryDetailFragment
import com.dalvoza.chicTrip.UI.Explorelnspiration.DataModel.ExploreTourItineraryObject
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.ExploreArea.ExploreAreaFragmentGABuilder

internal class StrategiesItineraryClickLambda(
    private val fragment: ExploreAreaDialogFragment,
) : (ExploreTourItineraryObject, Int) -> Unit {
    override fun invoke(
        item: ExploreTourItineraryObject,
        position: Int,
    ) {
        val bundle =
            bundleOf(
                "mItineraryId" to item.travelScheduleId,
            )
        // Focus is cleared first so the search field's keyboard does not stay up over the detail
        // dialog.
        fragment.mBinding.searchView.clearFocusAndHideKeyboard()

        val activity = fragment.requireActivity() as BaseActivity
        val detailFragment = ExpertItineraryDetailFragment()
        detailFragment.arguments = bundle
        activity.showDialogFragment(detailFragment, 4100)

        // The event carries the row name, id and position, an empty fourth value, the expert and
        // destination, the fixed label 行程攻略, and all explore location names joined by ';', so
        // locations A and B give "A;B".
        ExploreAreaFragmentGABuilder().onExploreAreaList(
            item.name,
            item.travelScheduleId,
            position,
            "",
            item.expertName,
            item.destination,
            fragment.exploreTourLocations
                .map { it.name }
                .joinToString(";"),
            "行程攻略",
        )
    }
}
