/*
 * Handles a tap on the itinerary day ad banner. It opens the ad's in-app action through the
 * app-link service, then logs a banner analytics event for the current itinerary. The event
 * carries the ad's details and the itinerary's destination names. Nothing happens unless the host
 * activity, the itinerary and the ad's action JSON are all available.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment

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

internal class SetDayAdvertiseViewClickCallback(
    private val fragment: ItineraryDetailFragment
) : Function3<AdvertiseObject, Int, Int, Unit> {

    override fun invoke(
        ad: AdvertiseObject,
        position: Int,
        scrollPosition: Int
    ) {
        with(fragment) {
            // requireActivity throws if the fragment is detached; a host other than MainActivity
            // just ends the tap silently.
            val mainActivity = requireActivity() as? MainActivity ?: return
            // With no itinerary for the view model's id, neither navigation nor analytics run.
            val itinerary = ItineraryDataServiceExtension.getItinerary(viewModel.itineraryId) ?: return

            var jsonAction: JSONObject? = null
            // A malformed appAction string is logged and leaves jsonAction null, which ends the
            // call below before any navigation or analytics event.
            try {
                jsonAction = JSONObject(ad.appAction)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            jsonAction ?: return

            // The current login state is passed along with the parsed action when the link is
            // handled.
            BranchIoAppLinkService(mainActivity).receiveAppLink(
                jsonAction, mainActivity.viewModel.checkIsLogin()
            )

            // The event is sent only after the link is handled. Note that index takes
            // scrollPosition and total_index takes position, as the callback hands them over.
            AdvertiseGABuilder().onAdBanner(
                AdvertiseGAParamsObject(
                    ad_name = ad.title,
                    ad_id = ad.id,
                    type = AdvertiseGATypeEnum.TRAVEL_SCHEDULE_TSD_TOP_AD.type,
                    click_url = ad.webUrl,
                    action = AdvertiseGAActionFactory().invoke(ad.appAction),
                    index = scrollPosition,
                    total_index = position,
                    travel_id = itinerary.id,
                    destination = itinerary.destinationList.joinToString(";", transform = HandleDayAdvertiseItemClickGaParams),
                    ad_start_date = ad.startTime,
                    ad_end_date = ad.endTime
                )
            )
        }
    }
}
