/*
 * Runnable that sets a bottom offset in pixels on the fragment's views. Type 0 delegates to
 * setSearchResultBottomPadding, and any other type sets expertTourSelectedOperateView's bottom
 * margin. It changes views, so it must run on the UI thread.
 */
package com.dalvoza.chicTrip.UI.Explorelnspiration

import android.view.ViewGroup

class BottomMarginRunnable(
    private val fragment: ExploreInspirationFragment,
    private val bottomMarginPx: Int,
    private val type : Int
) : Runnable {

    override fun run() {
        when (type) {
            0 -> {
                setSearchResultBottomPadding(fragment, bottomMarginPx)
            }
            else -> {
                val bottomMargin =
                    fragment.binding.expertTourSelectedOperateView.layoutParams as ViewGroup.MarginLayoutParams
                // Reassigning layoutParams calls requestLayout, so the new margin takes effect;
                // changing the field alone would not trigger a relayout.
                bottomMargin.bottomMargin = bottomMarginPx
                fragment.binding.expertTourSelectedOperateView.layoutParams = bottomMargin
            }
        }
    }
}
