/*
 * Opens the share-or-collaboration dialog on its share page. It then logs a share-click analytics
 * event for this itinerary.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment

import com.dalvoza.chicTrip.UI.MyShareAndCollaboration.MyShareAndCollaborationEnum
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.OverviewPageFragment.OverviewPageFragmentGABuilder

class ShareClickCallback(private val fragment: ItineraryDetailFragment) : () -> Unit {
    override fun invoke() {
        fragment.showShareOrCollaborationDialog(MyShareAndCollaborationEnum.SHARE_PAGE)
        // The event is logged after the dialog is asked to show.
        OverviewPageFragmentGABuilder().onTravelShareClick(fragment.itineraryId)
    }
}
