/*
 * Hides the hint view with GONE, then posts MaxHeightRunnable mode 1 so the page view's height cap
 * is recomputed afterwards.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment.StartAndEndSelectSheetFragment

import android.view.View

object TextMessageHider {
    fun hideTextMessageView(fragment: StartAndEndSelectSheetFragment) {
        val textMessageView = fragment.binding.uhoiTextMessageView
        // 隱藏
        textMessageView.visibility = View.GONE
        // 重設高度
        fragment.binding.root.post(MaxHeightRunnable(fragment, 1))
    }
}
