package com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment

import android.view.animation.DecelerateInterpolator

import androidx.constraintlayout.widget.ConstraintLayout

import kotlinx.coroutines.delay
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ItineraryDetailFragment.startAnimatorHiIpMaruHeader(
    duration: Long,
    headerConstraintLayout: ConstraintLayout,
    itemConstraintLayout: ConstraintLayout
) {
    // 等待 duration 後再執行動畫
    withContext(Dispatchers.IO) {
        // Only the wait runs on Dispatchers.IO. The animation code below resumes on the caller's context,
        // so the view work stays there.
        delay(duration)
    }

    // 在這裡進行動畫操作
    sortMessageView?.let { sortMessage ->
        // 訊息結束後移除提示訊息與圖示
        sortMessage.onSortDone = {
            sortMessageView?.let { v ->
                headerConstraintLayout.removeView(v)
                // Clearing the fields makes a repeat onSortDone call, or the later dismiss, skip
                // the views already removed.
                sortMessageView = null
            }
            imageView?.let { iv ->
                itemConstraintLayout.removeView(iv)
                imageView = null
            }
        }

        // 啟動 sortMessage 的動畫
        sortMessage.animate()
            ?.alpha(1f)
            ?.setDuration(sortMessage.animationDuration)
            ?.setInterpolator(DecelerateInterpolator())
            ?.start()
    }
}
