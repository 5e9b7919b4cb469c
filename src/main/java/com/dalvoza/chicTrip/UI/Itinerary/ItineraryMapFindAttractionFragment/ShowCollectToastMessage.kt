/*
 * Places a collect toast below a target view, centred on it horizontally but clamped at the left
 * edge, with its arrow set to point at the target's centre.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment

import android.view.View
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.ViewGroup.HomeCollectToastMessageView
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import kotlin.math.abs

internal fun ItineraryMapFindAttractionFragment.showCollectToastMessageView(targetView: View) {
    val arrayOfInt = intArrayOf(0, 0)
    targetView.getLocationOnScreen(arrayOfInt)
    val x = arrayOfInt[0] + (targetView.width / 2)
    // The screen y includes the status bar, so the status bar's height is subtracted.
    val y = arrayOfInt[1] + targetView.height - FunctionService.getStatusBarHeight(requireContext())
    this.collectToastView = HomeCollectToastMessageView(requireContext(), null)
    binding.bottomLayout.addView(this.collectToastView)

    val width = (x - this.collectToastView!!.measuredWidth / 2).toFloat()

    this.collectToastView?.x = if (width < 0) 0F else width
    // For example, x of 50 and a 200-wide toast give -50, so the toast sits at 0 and the arrow
    // margin becomes 50.
    this.collectToastView?.setArrowImageMarginStart(if (width < 0) abs(x) else this.collectToastView!!.measuredWidth / 2)
    this.collectToastView?.y = y.toFloat()
    this.collectToastView?.show(RemoveCollectToastAction(this, this.collectToastView))
}
