package com.dalvoza.chicTrip.UI.Main.MainActivity

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 隱藏 Lottie 動畫畫面載入完成後的統合動作進入點
 * 職責：
 * - 檢查用戶登入狀態並決定是否輪詢 YOXI
 * - 隱藏 Lottie 畫面
 * - 延遲後進行 Interest 選擇彈窗
 * - 顯示廣告彈窗
 * - 啟用深層連結處理
 */
internal suspend fun MainActivity.checkHideLottieView() {

    // The login check and the polling request run off the main thread.
    withContext(Dispatchers.Default) {

        if (viewModel.checkIsLogin()) {
            pollYoxiJobIfLoggedIn()
        }
    }

    // 隱藏 Lottie 畫面
    lifecycleScope.launch { hideLottieView(this@checkHideLottieView) }

    // hideLottieView runs in its own coroutine, so this wait overlaps the hide instead of
    // following it.
    withContext(Dispatchers.Default) {

        delayHideLottie()
    }

    // Shown only after the one-second wait.
    showInterestedChoiceAlert()

    // 檢查廣告彈窗
    lifecycleScope.launch { showPopupWindowAdView() }

    // 開啟深層連結邏輯
    handleDeepLinks()
}
