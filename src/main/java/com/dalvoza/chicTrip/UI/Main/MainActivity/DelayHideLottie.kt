package com.dalvoza.chicTrip.UI.Main.MainActivity

import kotlinx.coroutines.delay

/**
 * 延時 1000 毫秒的 function，供 checkHideLottieView() 使用
 */
suspend fun delayHideLottie() {
    // Cancellable, so a cancelled caller skips whatever it would do next.
    delay(1000L)
}
