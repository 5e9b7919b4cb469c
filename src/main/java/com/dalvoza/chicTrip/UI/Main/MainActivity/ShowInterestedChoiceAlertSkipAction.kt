/*
 * Handles skipping the pending member prompts. For each flag set on the view model's basic
 * information, it sends the matching skip request through LogEventApiService. It then clears the
 * pending model so the prompt is not shown again. Both requests are sent when both flags are set.
 */
package com.dalvoza.chicTrip.UI.Main.MainActivity

import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import com.dalvoza.chicTrip.UtilService.ApiService.LogEventApiService

internal class ShowInterestedChoiceAlertSkipAction(
    private val activity: MainActivity,
) : () -> Unit {
    override fun invoke() {
        val basicInformation = activity.viewModel.basicInformation
            ?: return

        // 基本資訊
        if (basicInformation.isEditMemberBasicInfo)
            LogEventApiService().httpResponseData(
                AppClientManager.create(ApiRepositories::class.java).putSkipUpdateMemberBasicInfoAPI("", "")
            )

        // 旅遊偏好設定
        if (basicInformation.isEditMemberTravelPrefer)
            LogEventApiService().httpResponseData(
                AppClientManager.create(ApiRepositories::class.java).putSkipMemberTravelPreferV2API()
            )


        // 顯示基本資料的跳過不再顯示
        activity.viewModel.basicInformation = null
    }
}
