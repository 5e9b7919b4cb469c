/*
 * Handles a banner-ad click on the explore-area fragment. It parses the ad's appAction as JSON and
 * hands it to the app-link service with the current login state, then records a banner analytics
 * event.
 */
package com.dalvoza.chicTrip.UI.ExploreArea

import com.dalvoza.chicTrip.UI.Main.MainActivity.MainActivity
import com.dalvoza.chicTrip.UtilService.AdvertiseService.DataModel.AdvertiseObject
import com.dalvoza.chicTrip.UtilService.BranchIoAppLinkService.BranchIoAppLinkService
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.AdvertiseGA.AdvertiseGAActionFactory
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.AdvertiseGA.AdvertiseGABuilder
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.AdvertiseGA.AdvertiseGAParamsObject
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.AdvertiseGA.AdvertiseGATypeEnum
import org.json.JSONException
import org.json.JSONObject

class ExploreAreaAdvertiseClickHandler(
    private val fragment: ExploreAreaDialogFragment
) : (AdvertiseObject, Int, Int) -> Unit {
    override fun invoke(ad: AdvertiseObject, value: Int, position: Int) {
        val activity = fragment.requireActivity()
        // Ends silently when the host is not MainActivity, because the link service and the login
        // check need its viewModel.
        if (activity !is MainActivity) return

        // A malformed appAction is logged and stops the whole click, so neither navigation nor
        // analytics happen.
        val data = try {
            JSONObject(ad.appAction)
        } catch (e: JSONException) {
            e.printStackTrace(); null
        } ?: return

        BranchIoAppLinkService(activity).receiveAppLink(data, activity.viewModel.checkIsLogin())

        // The GA location field joins every tour location name with semicolons, so locations A and
        // B give "A;B". The value argument goes to total_index and position goes to index.
        val params = AdvertiseGAParamsObject(
            ad_name = ad.title,
            ad_id = ad.id,
            type = AdvertiseGATypeEnum.EXPLORE_AREA_BANNER_AD.type,
            click_url = ad.webUrl,
            action = AdvertiseGAActionFactory()(ad.appAction),
            index = position,
            location = fragment.exploreTourLocations.joinToString(";", transform = ExploreAreaGaLocationNameSelector),
            total_index = value,
            ad_start_date = ad.startTime,
            ad_end_date = ad.endTime
        )

        AdvertiseGABuilder().onAdBanner(params)
    }
}
