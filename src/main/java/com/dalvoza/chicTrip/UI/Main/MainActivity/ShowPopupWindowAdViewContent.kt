/*
 * Composable content for the popup ad: it renders the ad with AdTemplateMainFullView and connects
 * its click and close callbacks. A click does nothing when the ad has no web URL or its app action
 * is not valid JSON. Otherwise the parsed action is routed through BranchIoAppLinkService together
 * with the current login state, an open log for the ad id is sent through the view model, and a GA
 * banner event is recorded. Closing only records a GA close event.
 */
package com.dalvoza.chicTrip.UI.Main.MainActivity

import androidx.compose.runtime.Composable
import com.dalvoza.chicTrip.UtilService.AdvertiseService.DataModel.AdvertiseObject
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PutPopupWindowAdOpenLogRequest
import com.dalvoza.chicTrip.UtilService.BranchIoAppLinkService.BranchIoAppLinkService
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.AdvertiseGA.AdvertiseGABuilder
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.AdvertiseGA.AdvertiseGAParamsObject
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.AdTemplateView.AdTemplateDialog.AdTemplateMainFullView
import org.json.JSONException
import org.json.JSONObject

/**-----------------------------------------彈窗廣告內容物件-----------------------------------------**/
internal val showPopupWindowAdViewContent:
            @Composable (advertiseObjectModel: AdvertiseObject, activity: MainActivity, mAdvertiseGAParamsObject: AdvertiseGAParamsObject) -> Unit =
    { ad: AdvertiseObject, activity: MainActivity, gaParams: AdvertiseGAParamsObject ->
        AdTemplateMainFullView(
            advertise = ad,
            onItemClicked = {
                // 若沒有網址，則不動作
                if (ad.webUrl.isEmpty())
                    return@AdTemplateMainFullView

                var json: JSONObject? = null

                try {
                    // appAction is parsed as JSON text; a parse failure leaves json null, which
                    // ends the click handler.
                    json = JSONObject(ad.appAction)
                } catch (e: JSONException) {
                    // The exception is printed, not rethrown, so a click on a malformed action
                    // does nothing further.
                    e.printStackTrace()
                }

                if (json == null)
                    return@AdTemplateMainFullView

                BranchIoAppLinkService(activity).receiveAppLink(
                    json,
                    activity
                        .viewModel.checkIsLogin()
                )

                activity.viewModel.callPutPopupWindowAdOpenLogApi(
                    PutPopupWindowAdOpenLogRequest(
                        advertiseId = ad.id
                    )
                )

                // Google GA
                AdvertiseGABuilder().onAdBanner(gaParams)
            },
            onClickClosed = {
                // Google GA
                AdvertiseGABuilder().onAdClose(gaParams)
            }
        )
    }
    /**-----------------------------------------彈窗廣告內容物件-----------------------------------------**/
