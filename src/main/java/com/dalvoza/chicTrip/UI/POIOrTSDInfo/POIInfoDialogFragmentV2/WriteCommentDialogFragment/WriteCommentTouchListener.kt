/*
 * Closes the keyboard when a touch starts on the root layout (code 0) or on the RecyclerView (any
 * other code). It never consumes the event.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.WriteCommentDialogFragment

import android.view.MotionEvent
import android.view.View

internal class WriteCommentTouchListener (
    private val dialogFragment: WriteCommentDialogFragment,
    private val action: Int
) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        when (action) {
            // action 0: 根佈局
            0 -> {
                // Reacts only to ACTION_DOWN. A null event matches no action and is ignored.
                if(event?.action == MotionEvent.ACTION_DOWN) {
                    dialogFragment.closeKeyboard()
                }
            }
            // action 1: RecyclerView
            else -> {
                if(event?.action == MotionEvent.ACTION_DOWN) {
                    dialogFragment.closeKeyboard()
                }
            }
        }
        // Returning false lets the view go on handling scrolls and clicks.
        return false
    }
}
