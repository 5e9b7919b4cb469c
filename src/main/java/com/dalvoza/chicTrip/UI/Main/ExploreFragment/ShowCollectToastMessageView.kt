/*
 * Places a collect toast under a given view and removes it again on dismissal. The position comes
 * from the view's screen location, and the arrow offset depends on whether the toast is clamped.
 * The fragment's collectToastView field holds the current toast.
 */
package com.dalvoza.chicTrip.UI.Main.ExploreFragment

import android.view.View
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.ViewGroup.HomeCollectToastMessageView
import kotlin.math.abs

fun ExploreFragment.showCollectToastMessageView(view: View) {
    val markerLocation = IntArray(2).also {
        view.getLocationOnScreen(it)
    }
    val markerCenterX = markerLocation[0] + (view.width / 2)
    // Despite the name, this is the view's bottom edge (top plus height), so the toast sits just
    // below it.
    val markerCenterY = markerLocation[1] + view.height
    this@showCollectToastMessageView.collectToastView = HomeCollectToastMessageView(
        this@showCollectToastMessageView.requireContext(),
        null
    )
    mBinding.root.addView(collectToastView)
    val collectToastViewWidth = collectToastView!!.measuredWidth / 2
    // Center the toast below the view, clamped to the left screen edge
    val marginStart = (markerCenterX - collectToastViewWidth).toFloat()
    collectToastView?.x = if (marginStart < 0) {
        0F
    } else marginStart

    // Example: a view at x=100 with width 40 gives center 120. A toast 300 wide gives 120-150=-30,
    // so x becomes 0 and the arrow offset is 120. Unclamped, the arrow sits at half the toast
    // width.
    val arrowImageMarginStart = if (marginStart < 0) {
        abs(markerCenterX)
    } else collectToastView!!.measuredWidth / 2
    collectToastView?.let {
        it.setArrowImageMarginStart(arrowImageMarginStart)
    }

    collectToastView?.y = markerCenterY.toFloat()
    // Dismissal removes this toast's view and nulls the reference if it still points to it.
    val shownToastView = collectToastView
    collectToastView?.show {
        shownToastView?.let {
            this@showCollectToastMessageView.mBinding.root.removeView(it)
            if (this@showCollectToastMessageView.collectToastView === it) {
                this@showCollectToastMessageView.collectToastView = null
            }
        }
    }

    // Runs right after the toast is set up, independent of its dismissal.
    viewModel.getAppConfig()
}
