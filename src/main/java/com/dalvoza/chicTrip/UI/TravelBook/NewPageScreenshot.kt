/*
 * Starts a countdown for a newly added page: it scrolls the template list to the page and waits
 * half a second. It then posts TravelBookWaitCountdownRunnable to the main thread with a shared
 * timer and target index.
 */
package com.dalvoza.chicTrip.UI.TravelBook

import android.os.Handler
import android.os.Looper
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun TravelBookDialogFragment.newPageScreenshot(count: Int, isAddFront: Boolean, position: Int) {
    val mainHandler = Handler(Looper.getMainLooper())
    val timer = Ref.IntRef()
    timer.element = count
    val targetPosition = Ref.IntRef()
    // Example: adding in front at position 3 targets 2; otherwise the target stays 3.
    targetPosition.element = if (isAddFront) (position - 1) else position
    withContext(Dispatchers.Main) {
        // 尋找要上下翻頁的目標位置
        binding.templateList.scrollToPosition(position)
        delay(500)
    }
    /** 開始跑倒數計時 */
    mainHandler.post(TravelBookWaitCountdownRunnable(timer, targetPosition, this@newPageScreenshot, mainHandler))
}
