/*
 * Composable that renders the detail page's rotating ad strip from the view model's advertiseList.
 * Each time the visible ad changes, it sends a banner-impression analytics event, and it forwards
 * taps to the fragment's onAdvertiseClick. An impression is sent only with parseable appAction
 * JSON, a travelScheduleId on travelDetailParams and an itinerary found by that id. The
 * itinerary's destination names go into the event. The trailing lambda passed to the ad view
 * clears the loading flag and hides the ad view, its container and the fragment's ad section.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment

import android.view.View
import androidx.compose.runtime.Composable

import com.dalvoza.chicTrip.UI.Main.MainActivity.MainActivity
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.AdvertiseGA.AdvertiseGAActionFactory
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.AdvertiseGA.AdvertiseGABuilder
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.AdvertiseGA.AdvertiseGAParamsObject
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.AdvertiseGA.AdvertiseGATypeEnum
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.ItineraryListDataService
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.AdTemplateView.AdTemplate360x48.AdTemplate360x48VerticalScrollView
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.AdTemplateView.AdTemplateViewExtensions

import org.json.JSONException
import org.json.JSONObject

/**
 * Keeps the fragment so that, at composition time, the composable can read its view model, params
 * and binding.
 */
class SetAdvertiseViewAction(
    private val fragment: TravelDetailDialogFragment
) {

    @Composable
    operator fun invoke() {
        // advertiseList is read on each composition and wrapped by createMockLazyPagingItems, and
        // ads rotate every 3000 ms.
        AdTemplate360x48VerticalScrollView(
            advertiseList = AdTemplateViewExtensions.createMockLazyPagingItems(
                data = fragment.viewModel.advertiseList
            ),
            scrollInterval = 3000L,
            onCurrentItemChanged = { ad, index, startX ->
                (fragment.requireActivity() as? MainActivity)?.also { activity ->

                    val jsonObject: JSONObject? = try {
                        // Invalid appAction JSON is logged and yields null, which skips the
                        // impression event below.
                        JSONObject(ad.appAction)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        null
                    }

                    // A rotation only shows the next ad; here its impression is recorded.
                    jsonObject?.also {
                        // Analytics is sent only with a travelScheduleId and a matching itinerary;
                        // return@also leaves just this block.
                        fragment.travelDetailParams?.travelScheduleId?.also { tsdId ->

                            val itineraryItem = ItineraryListDataService.getItineraryDataById(
                                itineraryId = tsdId
                            ) ?: return@also

                            // Fields come from the ad and the callback arguments: position carries
                            // webUrl, positionIndex carries startX and pageIndex the rotation
                            // index. Example: destinations Tokyo and Osaka give countryName
                            // "Tokyo;Osaka".
                            AdvertiseGABuilder().onAdBannerImpression(
                                advertiseGAParamsObject = AdvertiseGAParamsObject(
                                    name = ad.title,
                                    id = ad.id,
                                    type = AdvertiseGATypeEnum.TRAVEL_SCHEDULE_TSD_TOP_AD.type,
                                    position = ad.webUrl,
                                    appAction = ad.appAction.let {
                                        // The raw appAction string, not the parsed JSONObject,
                                        // goes to AdvertiseGAActionFactory; the parse above only
                                        // decides whether the event is sent.
                                        AdvertiseGAActionFactory().invoke(it)
                                    },
                                    positionIndex = startX,
                                    scheduleID = tsdId,
                                    countryName = itineraryItem.destinationList.map { it.name }.joinToString(separator = ";"),
                                    pageIndex = index,
                                )
                            )
                        }
                    }
                }
            },
            getAdItem = { ad, position, startX ->

                fragment.onAdvertiseClick(
                    ad,
                    position,
                    startX,
                )
            }
        ) {

            // advertiseView becomes INVISIBLE, which keeps its layout space, while
            // advertiseContainer becomes GONE and drops out of layout; setAdvertiseVisible(false)
            // also informs the fragment.
            fragment.viewModel.isAdvertiseLoading = false
            fragment.binding.layoutTravelDetail.advertiseView.visibility = View.INVISIBLE
            fragment.binding.layoutTravelDetail.advertiseContainer.visibility = View.GONE
            fragment.setAdvertiseVisible(false)
        }
    }
}
