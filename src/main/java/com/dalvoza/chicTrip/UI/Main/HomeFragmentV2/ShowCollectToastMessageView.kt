package com.dalvoza.chicTrip.UI.Main.HomeFragmentV2

import android.view.View
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.ViewGroup.HomeCollectToastMessageView
import kotlin.math.abs

/**
 * Shows the one-time collect-list hint under the tapped chip, in the page's root, as the Explore
 * page's showCollectToastMessageView does; the hint removes itself once it has been shown.
 */
fun HomeFragmentV2.showCollectToastMessageView(view: View, fragment: HomeFragmentV2) {
    val location = IntArray(2).also { view.getLocationOnScreen(it) }
    // The anchor is the view's horizontal center at its bottom edge.
    val centerX = location[0] + (view.width / 2)
    val bottomY = location[1] + view.height
    val toastView = HomeCollectToastMessageView(fragment.requireContext(), null)
    fragment.binding.root.addView(toastView)
    val marginStart = (centerX - toastView.measuredWidth / 2).toFloat()
    // Clamped to the left screen edge; the arrow then moves to the anchor's x.
    toastView.x = if (marginStart < 0) 0F else marginStart
    toastView.setArrowImageMarginStart(if (marginStart < 0) abs(centerX) else toastView.measuredWidth / 2)
    toastView.y = bottomY.toFloat()
    toastView.show {
        fragment.binding.root.removeView(toastView)
    }
}
