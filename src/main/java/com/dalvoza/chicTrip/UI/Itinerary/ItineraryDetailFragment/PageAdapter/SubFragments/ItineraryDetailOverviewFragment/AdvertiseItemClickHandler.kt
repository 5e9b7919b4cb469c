/*
 * Handles a tap on an overview advertise. It parses the ad's app action as JSON, passes it to
 * BranchIoAppLinkService together with the login state, and then logs the click to analytics with
 * the itinerary's id and destinations. Nothing happens unless the hosting activity is a
 * MainActivity and the itinerary data service returns an itinerary.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.PageAdapter.SubFragments.ItineraryDetailOverviewFragment

import com.dalvoza.chicTrip.UI.Main.MainActivity.MainActivity
import com.dalvoza.chicTrip.UtilService.AdvertiseService.DataModel.AdvertiseObject
import com.dalvoza.chicTrip.UtilService.BranchIoAppLinkService.BranchIoAppLinkService
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.AdvertiseGA.AdvertiseGAActionFactory
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.AdvertiseGA.AdvertiseGABuilder
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.AdvertiseGA.AdvertiseGAParamsObject
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.AdvertiseGA.AdvertiseGATypeEnum
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryDataService.ItineraryDataServiceExtension
import org.json.JSONException
import org.json.JSONObject

internal class AdvertiseItemClickHandler(
    private val fragment: ItineraryDetailOverviewFragment,
) : Function3<Int, Int, AdvertiseObject, Unit> {
    /**
     * The location argument is sent unchanged as total_index, and index is sent unchanged as
     * index.
     */
    override fun invoke(location: Int, index: Int, advertise: AdvertiseObject) {
        val activity = fragment.requireActivity()
        if (activity is MainActivity) {
            // Returns early when no itinerary is loaded, so neither the app link nor the click
            // event is sent.
            val itineraryDataModel =
                with(ItineraryDataServiceExtension) { fragment.viewModel.itineraryDataService.getItinerary() } ?: return
            // An app action that is not valid JSON is ignored
            val appLink = try {
                JSONObject(advertise.appAction)
            } catch (e: JSONException) {
                e.printStackTrace()
                null
            }
            // The link is handed off before the click is logged, and an unparseable action skips
            // both.
            appLink?.let { json ->
                BranchIoAppLinkService(activity).receiveAppLink(json, activity.viewModel.checkIsLogin())
                // Destination names are joined with semicolons, so destinations named Tokyo and
                // Osaka give "Tokyo;Osaka".
                AdvertiseGABuilder().onAdBanner(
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
                        destination = itineraryDataModel.destinationList.joinToString(";") { AdvertiseDestinationNameSelector.invoke(it) }
                    )
                )
            }
        }
    }
}
