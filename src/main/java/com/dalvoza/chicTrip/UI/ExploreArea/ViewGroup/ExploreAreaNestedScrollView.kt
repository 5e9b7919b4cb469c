/*
 * Lets a NestedScrollView and one registered RecyclerView share a vertical drag. While this view
 * can still scroll down, it takes drags and flings first. Once it reaches its bottom, the list
 * scrolls, and this view pulls back down only after the list is at its top again. Scrolls from
 * other children go to the parent.
 */
package com.dalvoza.chicTrip.UI.ExploreArea.ViewGroup

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView

class ExploreAreaNestedScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null)
    : NestedScrollView(context, attrs) {

    @JvmField
    var rv: RecyclerView? = null

    /**
     * The distance this view can scroll is the child height minus the padded viewport; a 2000px
     * child in an 800px view with no padding gives 1200.
     */
    private val scrollRange: Int
        get() = if (childCount > 0) {
            getChildAt(0).height - (height - paddingBottom - paddingTop)
        } else {
            0
        }

    override fun onNestedPreFling(target: View, velX: Float, velocityY: Float): Boolean {
        return if (target == rv) {
            // At the bottom the fling is declined, so the list flings itself.
            if (!canScrollVertically(1)) {
                false
            } else {
                fling(velocityY.toInt())
                true
            }
        } else {
            dispatchNestedPreFling(velX, velocityY)
        }
    }

    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        if (target == rv) {
            val isDown = canScrollVertically(1)
            val isUp =  rv?.canScrollVertically(-1) ?: false

            if (isDown) {
                // Downward moves are clamped to what is left: at scrollY 1100 of 1200, a dy of 300
                // consumes 100 and leaves 200 for the list; upward moves clamp to 0 and consume
                // nothing here.
                val finalDy = dy.coerceIn(0, scrollRange - scrollY)
                if (finalDy != 0) {
                    scrollBy(0, finalDy)
                    consumed[1] = finalDy
                }
            } else if (!isUp && dy < 0) {
                if (canScrollVertically(-1)) {
                    scrollBy(0, dy)
                    consumed[1] = dy
                }
            } else {
                dispatchNestedPreScroll(dx, dy, consumed, null, type)
            }
        } else {
            dispatchNestedPreScroll(dx, dy, consumed, null, type)
        }
    }

    fun setRecyclerView(recyclerView: RecyclerView) {
        recyclerView.apply {
            // Nested scrolling must be on for the list to report its drags and flings to this
            // view.
            isNestedScrollingEnabled = true
            overScrollMode = View.OVER_SCROLL_NEVER

            rv = this
        }
    }
}
