package com.dalvoza.chicTrip.UI.TravelBook

import android.os.CountDownTimer
import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.DataBase.Table.TravelBook.TravelBookTable
import com.dalvoza.chicTrip.UtilService.FlowEventBus.FlowEventBusUnit
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/* 每次計時觸發時進行一段滑動截圖 */
class ScrollingScreenshotTimer(
        totalTime: Long,
        private val fragment: TravelBookDialogFragment,
        private val scrollIndexRef: Ref.IntRef,
        private val table: TravelBookTable
) : CountDownTimer(totalTime, 750) {

    /**
     * Ticks come every 750 ms until totalTime runs out, e.g. 3000 ms gives about four ticks, each
     * one scroll step.
     */
    override fun onTick(millisUntilFinished: Long) {
        // Work runs on the main thread in the fragment's lifecycle scope, so it stops once that
        // scope is cancelled.
        fragment.lifecycleScope.launch(Dispatchers.Main) {
            scrollingScreenShotTick()
        }
    }

    /**
     * One step: scrolls to page scrollIndexRef, waits 250 ms for it to draw, saves that page's
     * cover and moves the index on. An index past the last page does nothing.
     */
    private suspend fun scrollingScreenShotTick() {
        val page = table.pages.getOrNull(scrollIndexRef.element) ?: return
        fragment.getBinding().templateList.scrollToPosition(scrollIndexRef.element)
        delay(250)
        fragment.onUpdatePageCover(table, page)
        scrollIndexRef.element++
    }

    override fun onFinish() {
        fragment.binding.templateList.scrollToPosition(0) // 將RecyclerView移到第一頁
        fragment.dismissWaitDialog()
        FlowEventBusUnit.post(BookStatusTransferEvent())
    }
}
