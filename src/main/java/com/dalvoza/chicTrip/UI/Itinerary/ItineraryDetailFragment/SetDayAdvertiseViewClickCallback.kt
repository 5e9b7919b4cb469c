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
            // Returns silently if the host is not a MainActivity or the itinerary cannot be found,
            // so neither the link nor the GA event is sent.
            val mainActivity = requireActivity() as? MainActivity ?: return
            val itinerary = ItineraryDataServiceExtension.getItinerary(viewModel.itineraryId) ?: return

            // A malformed appAction is only logged, and the click then does nothing, so no GA
            // event is recorded for it.
            var jsonAction: JSONObject? = null
            try {
                jsonAction = JSONObject(ad.appAction)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            jsonAction ?: return

            // The link is handled before the GA event is sent, and the current login state is
            // passed along with it.
            BranchIoAppLinkService(mainActivity).receiveAppLink(
                jsonAction, mainActivity.viewModel.checkIsLogin()
            )

            AdvertiseGABuilder().onAdBanner(
                AdvertiseGAParamsObject(
                    adName = ad.title,
                    adId = ad.id,
                    adTemplate = AdvertiseGATypeEnum.TRAVEL_SCHEDULE_TSD_TOP_AD.type,
                    adLink = ad.webUrl,
                    adAction = AdvertiseGAActionFactory().invoke(ad.appAction),
                    adScrollPosition = scrollPosition,
                    adPosition = position,
                    eventId = itinerary.id,
                    destinationId = itinerary.destinationList.joinToString(";", transform = HandleDayAdvertiseItemClickGaParams),
                    eventStartTime = ad.startTime,
                    eventEndTime = ad.endTime
                )
            )
        }
    }
}
