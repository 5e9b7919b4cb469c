/*
 * Draws a solid coloured bar of the given width between neighbouring items of a horizontal list.
 * `getItemOffsets` reserves `width` pixels to the right of every item except the adapter's last
 * one. `onDraw` then paints that reserved strip. The two methods must therefore agree on which
 * item is skipped and on the bar's width.
 */
package com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.ItemDecoration

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView

class HorizontalMiddleItemDecoration(private val width: Int, @ColorInt private val color: Int) : RecyclerView.ItemDecoration() {

    /**
     * Built once in `init` and reused for every bar, filling with the given colour.
     */
    private val paint: Paint

    init {
        paint = Paint()
        paint.isAntiAlias = true
        paint.color = color
        paint.style = Paint.Style.FILL
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val itemPosition = parent.getChildLayoutPosition(view)
        if (itemPosition == RecyclerView.NO_POSITION) { //越界
            outRect.set(0, 0, 0, 0)
            return
        }
        if (itemPosition < state.itemCount - 1) { //留出width的位置来画线间距。最后一个不需要
            outRect.right = width
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // The bar spans the parent's height inside its vertical padding. `onDraw` runs before the
        // item views are drawn, so any item that overlaps the strip covers it.
        val top = parent.paddingTop
        val bottom = parent.height - parent.paddingBottom
        // Visits every attached child; only the adapter's last item is skipped below, so a child
        // with more items following off screen still gets its bar.
        for (i in 0 until parent.childCount) {
            val childView = parent.getChildAt(i)
            val position: Int = parent.getChildLayoutPosition(childView)
            if (position == RecyclerView.NO_POSITION || position == state.itemCount - 1) {
                continue
            }
            val params = childView.layoutParams as RecyclerView.LayoutParams
            val left = childView.right + params.rightMargin

            c.drawRect(left.toFloat(), top.toFloat(), (left + width).toFloat(), bottom.toFloat(), paint)
        }
    }

}
