/*
 * Starts the YOXI polling request for a logged-in user and hands its reply to ApiResponseListener
 * with the code 3; guests get no request.
 */
package com.dalvoza.chicTrip.UI.Main.MainActivity

import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager

/**
 * 檢查用戶是否已登入的邏輯與輪詢 YOXI 任務
 * 供 MainActivity.checkHideLottieView() 使用
 * 職責：
 * - 判斷是否已登入（viewModel().checkIsLogin()）
 * - 若已登入，呼叫 API getYOXIPollingJob 啟動輪詢任務
 */
fun MainActivity.pollYoxiJobIfLoggedIn() {

    // This repeats the caller's own login check, so a call from any other place still skips
    // guests.
    if(viewModel.checkIsLogin()) {

        val job = AppClientManager.create(ApiRepositories::class.java).getYOXIPollingJob()

        ApiService().httpResponseData(job,
            ApiResponseListener(viewModel, 3), className = MainActivity::class.java.name)
    }

}
