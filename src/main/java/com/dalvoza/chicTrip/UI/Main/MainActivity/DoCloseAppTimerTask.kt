package com.dalvoza.chicTrip.UI.Main.MainActivity

import kotlinx.coroutines.delay

/**
 * 執行關閉 App 的計時任務函式。
 * 延遲 2 秒後將 isCloseAppPending 重設為 false。
 */
suspend fun MainActivity.doCloseAppTimerTask() {
    delay(2000L)
    // Not reached if the coroutine is cancelled first, leaving the flag true.
    isCloseAppPending = false
}
