/*
 * Shows the expert-recommendation ad row on the explore page. It fetches ads for the
 * EXPLORE_TOUR_HOME_PAGE position. It then either refreshes the RecommendedByExpertsAdItemAdapter
 * already in the fragment's concatAdapter, or builds a new one and inserts it at index 2. The new
 * adapter's click callback opens the ad's app action as a link and logs a GA click, while its view
 * callback logs a GA impression.
 */
package com.dalvoza.chicTrip.UI.Explorelnspiration

import com.dalvoza.chicTrip.UI.Explorelnspiration.RecommendedByExpertsAdapter.RecommendedByExpertsAdItemAdapter.RecommendedByExpertsAdItemAdapter
import com.dalvoza.chicTrip.UI.Main.MainActivity.MainActivity
import com.dalvoza.chicTrip.UtilService.AdvertiseService.AdvertiseService
import com.dalvoza.chicTrip.UtilService.AdvertiseService.DataModel.AdvertisePositionEnum
import com.dalvoza.chicTrip.UtilService.AdvertiseService.DataModel.AdvertiseRequestParams
import com.dalvoza.chicTrip.UtilService.BranchIoAppLinkService.BranchIoAppLinkService
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.AdvertiseGA.AdvertiseGAActionFactory
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.AdvertiseGA.AdvertiseGABuilder
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.AdvertiseGA.AdvertiseGAParamsObject
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.AdvertiseGA.AdvertiseGATypeEnum
import org.json.JSONException
import org.json.JSONObject

suspend fun ExploreInspirationFragment.setAdItemAdapter() {
    // Suspends until the ads are fetched, so this function must be called from a coroutine.
    val ads = AdvertiseService().getAdvertises(
        AdvertiseRequestParams(
            position = AdvertisePositionEnum.EXPLORE_TOUR_HOME_PAGE.position
        )
    )

    val adapter =
        this.concatAdapter.adapters.find { it is RecommendedByExpertsAdItemAdapter }
            as? RecommendedByExpertsAdItemAdapter

    // Reusing the found adapter and returning keeps repeated calls from inserting a second ad row.
    if (adapter != null) {
        adapter.setAdvertises(ads)
        return
    }
    val newAdapter =
        RecommendedByExpertsAdItemAdapter(
            requireActivity(),
            onAdClicked = { position, sectionPosition, adItem ->
                (requireActivity() as? MainActivity)?.let { activity ->
                    var appAction: JSONObject? = null
                    // appAction is a JSON string; a parse failure is only printed and leaves
                    // appAction null.
                    try {
                        appAction = JSONObject(adItem.appAction)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    // With no parsable action the click ends here, so the link is not opened and
                    // no GA click is logged.
                    if (appAction == null) return@let
                    appAction?.let {
                        // Hands the parsed action to the Branch link service together with the
                        // view model's login check.
                        BranchIoAppLinkService(activity)
                            .receiveAppLink(
                                it,
                                viewModel.checkIsLogin())
                    }


                    // Logs the click with the item index and its section index; the impression
                    // callback below sends the same fields through onAdBannerImpression.
                    AdvertiseGABuilder().onAdBanner(
                        AdvertiseGAParamsObject(
                            ad_name = adItem.title,
                            ad_id = adItem.id,
                            type = AdvertiseGATypeEnum.RECOMMEND_BY_EXPERTS_BANNER_AD.type,
                            click_url = adItem.webUrl,
                            action = AdvertiseGAActionFactory().invoke(adItem.appAction),
                            total_index = sectionPosition,
                            index = position,
                            ad_start_date = adItem.startTime,
                            ad_end_date = adItem.endTime,
                        )
                    )

                }
            },
            onAdViewed = { position, sectionPosition, adItem ->
                AdvertiseGABuilder().onAdBannerImpression(
                    AdvertiseGAParamsObject(
                        ad_name = adItem.title,
                        ad_id = adItem.id,
                        type = AdvertiseGATypeEnum.RECOMMEND_BY_EXPERTS_BANNER_AD.type,
                        click_url = adItem.webUrl,
                        action = AdvertiseGAActionFactory().invoke(adItem.appAction),
                        total_index = sectionPosition,
                        index = position,
                        ad_start_date = adItem.startTime,
                        ad_end_date = adItem.endTime,
                    )
                )
            }
        )
    // Ads are set before the adapter joins concatAdapter.
    newAdapter.setAdvertises(ads)
    // Index 2 places the ad row third; ConcatAdapter throws IndexOutOfBoundsException if fewer
    // than two adapters are present.
    this.concatAdapter.addAdapter(2, newAdapter)
}
