/*
 * A scroll listener that closes the keyboard when the user starts dragging the list.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.WriteCommentDialogFragment

import androidx.recyclerview.widget.RecyclerView

/** 開始拖曳捲動 RecyclerView 時關閉鍵盤。 */
class RecyclerViewTouchListener(val fragment: WriteCommentDialogFragment) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // Only a user drag triggers this. Programmatic scrolls and flings pass through settling
        // rather than dragging, so they leave the keyboard open.
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            fragment.closeKeyboard()
        }
    }
}
