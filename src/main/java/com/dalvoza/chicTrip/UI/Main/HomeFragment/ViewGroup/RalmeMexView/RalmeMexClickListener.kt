/*
 * Routes a filter tap by index: 0 calls the view's location callback, and any other index calls
 * the category callback.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment.ViewGroup.RalmeMexView

import android.view.View

class RalmeMexClickListener(
    private val view: RalmeMexView,
    private val index: Int,
) : View.OnClickListener { override fun onClick(v: View?) { when(index) {
    0 -> {
        view.onLocationFilterClick?.invoke()
    }

    else -> {
        view.onCategoryFilterClick?.invoke()
    }
}}}
