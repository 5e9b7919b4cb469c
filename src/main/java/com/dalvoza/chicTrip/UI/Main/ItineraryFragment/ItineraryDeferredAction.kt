/*
 * Holds a fragment, a value and an action type until run, then applies one layout change to the
 * fragment's views.
 */
package com.dalvoza.chicTrip.UI.Main.ItineraryFragment

import android.view.ViewGroup

class ItineraryDeferredAction(
    private val fragment: ItineraryFragment,
    private val value: Int,
    private val actionType: Int
) : Runnable {
    // 0: bottom padding, 1: operate view bottom margin, otherwise: tab indicator colour
    override fun run() = when (actionType) {
        0 -> UpdateSearchPaddingAction.applyBottomPadding(fragment, value)
        1 -> fragment.mBinding.searchLocationOperate.let { fab ->
            val params = fab.layoutParams as ViewGroup.MarginLayoutParams
            // value is used as the bottom margin in pixels.
            params.bottomMargin = value
            // Setting layoutParams again makes the view request a new layout, which editing the
            // params object alone does not do.
            fab.layoutParams = params
        }

        else -> fragment.mBinding.tabLayout.setSelectedTabIndicatorColor(value)
    }
}
