/*
 * Puts an even gap between the items of a vertical list, with no gap at the top or bottom ends.
 * The first item gets `space/2` below it, the last gets `space/2` above it, and each middle item
 * gets both. Neighbours therefore end up `space` apart; for example, space 10 gives 5+5.
 */
package com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.ItemDecoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class VerticalMiddleSpaceItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val itemPosition = parent.getChildLayoutPosition(view)
        if (itemPosition == RecyclerView.NO_POSITION) { //越界
            outRect.set(0, 0, 0, 0)
            return
        }
        val itemCount = state.itemCount
        if (itemPosition == 0) { //第一个只有底部添加
            outRect.bottom = space / 2
        } else if (itemPosition == itemCount - 1) { //最后一个只有顶部添加
            outRect.top = space / 2
        }else { //中间
            outRect.bottom = space / 2
            outRect.top = space / 2
        }
    }
}
