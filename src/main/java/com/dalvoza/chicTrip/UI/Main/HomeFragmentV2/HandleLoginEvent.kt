/*
 * On a login success event, refreshes the profile, enables zoom, resets the nearby request and
 * requests the member's categories, handing the response to MemberPoiClassificationCallback with
 * the view model; any other event is ignored.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragmentV2

import com.dalvoza.chicTrip.BaseUnit.FlowEvent.LoginFlowEvent
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager

fun handleLoginEvent(homeFragment: HomeFragmentV2, event: Any?) {
    if (event is LoginFlowEvent.onLoginSuccess) {
        homeFragment.viewModel().getMyProfileData()
        homeFragment.viewModel().zoomEnabled = true
        /* 重置模式參數 */
        homeFragment.viewModel().resetNearbyRequest()
        /* 重新取得會員的分類 */
        val viewModel = homeFragment.viewModel()
        // A new API call object is built for each login event.
        val call = AppClientManager.create(ApiRepositories::class.java).getMemberPoiClassificationAPI()
        ApiService().httpResponseData(call, MemberPoiClassificationCallback(viewModel))
    }
}
