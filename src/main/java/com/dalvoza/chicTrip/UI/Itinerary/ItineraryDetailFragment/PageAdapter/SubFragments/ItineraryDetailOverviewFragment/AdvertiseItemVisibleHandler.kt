/*
 * Records an analytics impression when an overview advertise becomes visible. An impression is
 * recorded only when the selected page value is 0, the last fragment in the activity's fragment
 * manager is the ItineraryDetailFragment, the ad has not been recorded yet, and an itinerary is
 * loaded. The per-ad isRecordedGA flag is the state that keeps repeated visibility callbacks from
 * logging the same ad twice.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.PageAdapter.SubFragments.ItineraryDetailOverviewFragment

import com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.ItineraryDetailFragment
import com.dalvoza.chicTrip.UtilService.AdvertiseService.DataModel.AdvertiseObject
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.AdvertiseGA.AdvertiseGAActionFactory
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.AdvertiseGA.AdvertiseGABuilder
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.AdvertiseGA.AdvertiseGAParamsObject
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.AdvertiseGA.AdvertiseGATypeEnum
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryDataService.ItineraryDataServiceExtension

internal class AdvertiseItemVisibleHandler(
    private val fragment: ItineraryDetailOverviewFragment,
) : Function3<Int, Int, AdvertiseObject, Unit> {
    override fun invoke(location: Int, index: Int, advertise: AdvertiseObject) {
        // Visibility callbacks that arrive while any other page value is selected are dropped
        // without touching the ad's flag, so the ad can still be recorded later.
        if (fragment.viewModel.selectedPageSubject.value == 0) {
            // Only record the impression once, and only while the detail page is on top
            if (fragment.requireActivity().supportFragmentManager.fragments.lastOrNull() is ItineraryDetailFragment &&
                advertise.isRecordedGA.not()
            ) {
                // The return comes before the flag is set, so an ad seen while no itinerary is
                // loaded can still be recorded on a later callback.
                val itineraryDataModel =
                    with(ItineraryDataServiceExtension) { fragment.viewModel.itineraryDataService.getItinerary() } ?: return
                // The flag is set on the advertise object before logging, so every later callback
                // for this same object skips it.
                advertise.isRecordedGA = true
                // Sends the same fields as the click handler, with an impression event instead of
                // a click event.
                AdvertiseGABuilder().onAdBannerImpression(
                    AdvertiseGAParamsObject(
                        ad_name = advertise.title,
                        ad_id = advertise.id,
                        type = AdvertiseGATypeEnum.TRAVEL_SCHEDULE_OVERVIEW_AD.type,
                        click_url = advertise.webUrl,
                        action = AdvertiseGAActionFactory().invoke(advertise.appAction),
                        index = index,
                        ad_start_date = advertise.startTime,
                        ad_end_date = advertise.endTime,
                        total_index = location,
                        travel_id = itineraryDataModel.id,
                        destination = itineraryDataModel.destinationList.joinToString(";") { VisibleAdvertiseDestinationNameSelector.invoke(it) }
                    )
                )
            }
        }
    }
}
