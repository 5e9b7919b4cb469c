/*
 * Handles the toolbar message button. Every tap logs a home-notification analytics event; guests
 * are sent to login, and signed-in users see the message dialog. When that dialog calls back, the
 * new-message flag is requested from the API, and the response goes to a listener bound to the
 * home view model.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment

import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.UI.Main.MyProfileFragment.MyProfileMessageFragment.MyProfileMessageFragment
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.Home.HomeFragmentGABuilder

class ToolsBarMessageAction(
    private val fragment: HomeFragment
) : () -> Unit {

    override fun invoke() {
        // Google Analytics Home Notification
        HomeFragmentGABuilder().onHomeNotification()

        // 檢查是否登入
        if (!fragment.viewModel.checkIsLogin()) {
            (fragment.requireActivity() as BaseActivity).loginAction()
        } else {
            val mActivity = fragment.requireActivity() as BaseActivity
            val dialogFragment = MyProfileMessageFragment()
            // The flag is fetched again only when the dialog calls back, not when it opens.
            dialogFragment.backCallback = {
                val model = fragment.viewModel
                val client = AppClientManager.create(ApiRepositories::class.java)
                val call = client.getNewMessageFlagAPI()
                ApiService().httpResponseData(call, ApiMessageListener(model, 3))
            }
            mActivity.showDialogFragment(dialogFragment, 4100)
        }
    }
}
