/*
 * Link movement method that ignores taps landing past the end of the text, so they do not open the
 * last link.
 */
package com.dalvoza.chicTrip.UtilService.ResourceService.UIResource

import android.text.Layout
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.view.MotionEvent
import android.widget.TextView

class MovementMethod: LinkMovementMethod() {
    override fun onTouchEvent(widget: TextView, buffer: Spannable?, event: MotionEvent): Boolean {
        // Touch x and y become layout coordinates by removing padding and adding scroll; a tap
        // right of the last line's end gives an offset equal to the text length, e.g. 5 for
        // "hello", so the event is consumed.
        if (event.action == MotionEvent.ACTION_DOWN || event.action == MotionEvent.ACTION_UP) {
            var x = event.x.toInt()
            var y = event.y.toInt()
            x -= widget.totalPaddingLeft
            y -= widget.totalPaddingTop
            x += widget.scrollX
            y += widget.scrollY
            val layout: Layout = widget.layout
            val line = layout.getLineForVertical(y)
            val off = layout.getOffsetForHorizontal(line, x.toFloat())
            // 點擊位置超出文字末端時直接消費事件，避免觸發最後一個連結
            if (off >= widget.text.length)
                return true
        }
        return super.onTouchEvent(widget, buffer, event)
    }
}
