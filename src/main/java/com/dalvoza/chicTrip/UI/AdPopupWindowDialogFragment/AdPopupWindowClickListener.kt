/*
 * Handles taps in the ad popup dialog, with the action fixed by an integer code given at
 * construction. Code 1 opens the ad's link. It first needs a logged-in user; otherwise it asks the
 * host activity to log in and leaves the dialog up. With a non-empty url it launches a Custom Tab,
 * records the open through the fragment's view model and closes. Code 2 sends the not-show request
 * for the ad's id and closes, and every other code only closes.
 */
package com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment

import android.net.Uri
import android.view.View
import android.webkit.URLUtil
import androidx.browser.customtabs.CustomTabsIntent
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import com.dalvoza.chicTrip.UtilService.ApiService.LogEventApiService
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PutPopupWindowAdNotShowRequest
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PutPopupWindowAdOpenLogRequest

class AdPopupWindowClickListener(fragment: AdPopupWindowDialogFragment, actionType: Int): View.OnClickListener {

    val actionType: Int = actionType
    val fragment: AdPopupWindowDialogFragment = fragment

    override fun onClick(v: View?) {
        when (actionType) {
            1 -> {
                if (!fragment.viewModel.checkIsLogin()) {
                    (fragment.requireActivity() as BaseActivity).loginAction()
                    return
                }
                // An empty url makes the tap do nothing: no tab opens, nothing is logged, and the
                // dialog stays open.
                if (fragment.getPopupWindowAd().url.isNotEmpty()) {
                    // guessUrl supplies a scheme when the stored value lacks one, so a bare host
                    // still parses into a launchable Uri.
                    val url = URLUtil.guessUrl(fragment.getPopupWindowAd().url)
                    CustomTabsIntent.Builder().build()
                        .launchUrl(fragment.requireContext(), Uri.parse(url))
                    fragment.viewModel.callPutPopupWindowAdOpenLogApi(PutPopupWindowAdOpenLogRequest(
                        advertiseId = fragment.getPopupWindowAd().id
                    ))
                    fragment.dismissDialogFragment()
                }
                return
            }
            2 -> {
                val request = PutPopupWindowAdNotShowRequest(
                    advertiseId = fragment.getPopupWindowAd().id
                )
                val repositories = AppClientManager.create(ApiRepositories::class.java)
                val call = repositories.putPopupWindowAdNotShowAPI(request.advertiseId)
                LogEventApiService().httpResponseData(call)
                fragment.dismissDialogFragment()
                return
            }
            0 -> {
                fragment.dismissDialogFragment()
                return
            }else ->{
                fragment.dismissDialogFragment()
            }
        }
    }
}
