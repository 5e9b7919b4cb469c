package com.dalvoza.chicTrip.UtilService.ResourceService.UIResource

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.min

/**
 * A linear layout manager that scales each child by its distance from the list's centre: the child
 * at the centre keeps its size and is raised by [maxElevation]; children [shrinkDistance] of half
 * the list's extent away or more are shrunk by [shrinkAmount] and lie flat.
 */
class ZoomCenterLinearLayoutManager(
    context: Context,
    orientation: Int,
    reverseLayout: Boolean,
    private val shrinkAmount: Float,
    private val shrinkDistance: Float,
    private val maxElevation: Float,
) : LinearLayoutManager(context, orientation, reverseLayout) {

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        scaleChildren()
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        val scrolled = super.scrollHorizontallyBy(dx, recycler, state)
        if (orientation == HORIZONTAL) scaleChildren()
        return scrolled
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        val scrolled = super.scrollVerticallyBy(dy, recycler, state)
        if (orientation == VERTICAL) scaleChildren()
        return scrolled
    }

    private fun scaleChildren() {
        val extent = if (orientation == HORIZONTAL) width else height
        val midpoint = extent / 2f
        val d1 = shrinkDistance * midpoint
        if (d1 <= 0f) return
        for (i in 0 until childCount) {
            val child = getChildAt(i) ?: continue
            val childMidpoint = if (orientation == HORIZONTAL) {
                (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f
            } else {
                (getDecoratedTop(child) + getDecoratedBottom(child)) / 2f
            }
            val ratio = min(d1, abs(midpoint - childMidpoint)) / d1
            val scale = 1f - shrinkAmount * ratio
            child.scaleX = scale
            child.scaleY = scale
            child.elevation = maxElevation * (1f - ratio)
        }
    }
}
