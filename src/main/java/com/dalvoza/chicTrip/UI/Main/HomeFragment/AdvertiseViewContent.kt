/*
 * Renders the home banner carousel in Compose from a fixed list of ads and handles its click and
 * visibility callbacks. A click parses the ad's app action as JSON, passes it to the app-link
 * service with the current login state, and then logs a banner-click analytics event. A visibility
 * callback checks whether the banner overlaps the scroll view on screen and logs an impression.
 * The per-item isRecordedGA flag makes sure each ad logs its impression only once. Both events use
 * the same parameters, with row as index and position as total_index.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment

import android.graphics.Rect
import androidx.compose.runtime.Composable
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.UI.Main.MainActivity.MainActivity
import com.dalvoza.chicTrip.UtilService.AdvertiseService.DataModel.AdvertiseObject
import com.dalvoza.chicTrip.UtilService.BranchIoAppLinkService.BranchIoAppLinkService
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.AdvertiseGA.AdvertiseGAActionFactory
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.AdvertiseGA.AdvertiseGABuilder
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.AdvertiseGA.AdvertiseGAParamsObject
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.AdvertiseGA.AdvertiseGATypeEnum
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.AdTemplateView.AdTemplate335x100.AdTemplate335x100View
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.AdTemplateView.AdTemplateViewExtensions
import org.json.JSONException
import org.json.JSONObject

/**
 * The fragment is read when each callback fires, not when this is built, so callbacks need it
 * still attached; otherwise requireActivity throws IllegalStateException.
 */
class AdvertiseViewContent(
    private val items: List<AdvertiseObject>,
    private val fragment: HomeFragment
) {

    @Composable
    operator fun invoke() {
        // 建立模擬數據
        val lazyItems = AdTemplateViewExtensions.createMockLazyPagingItems(items)

        AdTemplate335x100View(
            advertises = lazyItems,
            autoScrollDuration = 3000L,
            onItemClicked = { item, position, row ->
                val activity = fragment.requireActivity()
                if (activity is MainActivity) {
                    // An appAction that is not valid JSON throws JSONException here; the trace is
                    // printed and the value becomes null, so a malformed action neither opens a
                    // link nor logs a click.
                    val actionJson = try {
                        JSONObject(item.appAction)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        null
                    }

                    if (actionJson != null) {
                        // The cast throws ClassCastException if the activity is not a
                        // BaseActivity.
                        val branchIo = BranchIoAppLinkService(activity as BaseActivity)
                        branchIo.receiveAppLink(actionJson, activity.viewModel.checkIsLogin())

                        // The click event is logged only after the link has been handed over, so a
                        // failure in the link service skips the log. For example, a click with
                        // position 4 and row 1 is logged as index 1 and total_index 4.
                        val params = AdvertiseGAParamsObject(
                            type = AdvertiseGATypeEnum.HOME_BANNER_AD.type,
                            ad_id = item.id,
                            ad_name = item.title,
                            action = AdvertiseGAActionFactory()(item.appAction),
                            click_url = item.webUrl,
                            index = row,
                            total_index = position,
                            ad_start_date = item.startTime,
                            ad_end_date = item.endTime
                        )
                        AdvertiseGABuilder().onAdBanner(params)
                    }
                }
            },
            onItemVisible = { item, position, row ->
                val homeNewBanner = Rect()
                val nestedScrollView = Rect()

                fragment.mBinding.homeNewBanner.getGlobalVisibleRect(homeNewBanner)
                fragment.mBinding.scrollView.getGlobalVisibleRect(nestedScrollView)

                // Record the impression only once, when the banner is on screen
                if (Rect.intersects(homeNewBanner, nestedScrollView) && !item.isRecordedGA) {
                    // The flag is set on the item itself, so later visibility callbacks for the
                    // same object skip the log.
                    item.isRecordedGA = true
                    val params = AdvertiseGAParamsObject(
                        type = AdvertiseGATypeEnum.HOME_BANNER_AD.type,
                        ad_id = item.id,
                        ad_name = item.title,
                        action = AdvertiseGAActionFactory()(item.appAction),
                        click_url = item.webUrl,
                        index = row,
                        total_index = position,
                        ad_start_date = item.startTime,
                        ad_end_date = item.endTime
                    )
                    AdvertiseGABuilder().onAdBannerImpression(params)
                }
            }
        )
    }

}
