/*
 * Prepares local state off the main thread, then branches on login: a logged-in user's preference
 * status is requested from the server, while a guest skips the request and may go straight to the
 * post-splash sequence in checkHideLottieView.
 */
package com.dalvoza.chicTrip.UI.Main.MainActivity

import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * MainActivity 的擴充函式：執行獲取用戶偏好資訊的流程
 *
 * 此函式負責以下任務：
 * 1. 初始化 Realm 資料狀態
 * 2. 若用戶已登入，透過 API 探知是否已填入偏好資訊
 * 3. 若用戶未登入，標記偏好已檢查，並在 Lottie 動畫已完成時進行後續動作
 */
suspend fun MainActivity.executionGetInterestInfo() {

    withContext(Dispatchers.Default) {

        loadInterestInfoLocally()
    }

    if (viewModel.checkIsLogin()) {

        val job = AppClientManager.create(ApiRepositories::class.java)
            .getMemberTravelPreferProcessAPI()

        // The result goes to ApiResponseListener, tagged with the code 2, rather than back to this
        // method.
        ApiService().httpResponseData(
            job,
            ApiResponseListener(
                viewModel,
                2
            ),
            className = MainActivity::class.java.name
        )

    } else {

        isInterestChecked = true

        // 如果 Lottie 動畫已完成，直接隱藏 Lottie 並執行後續操作
        if (splashEnded) {
            // This runs only when the splash has already ended; otherwise this branch leaves the
            // Lottie view as it is.
            lifecycleScope.launch { checkHideLottieView() }
        }
    }
}
