/*
 * Passes the touch event to emojiReactionsBarView, and does nothing when it is null.
 */
package com.dalvoza.chicTrip.UI.PlayList.ExpertCollectListDetail

import android.view.MotionEvent

suspend fun ExpertCollectListDetailFragment.updateReactionBarMotion(event: MotionEvent) {
    emojiReactionsBarView ?.updateMotionEvent(event)
}
