/*
 * Shows a message view beside the locate button. It reads the button's on-screen position, adds a
 * new view to the bottom layout, and places it to the button's left at the same height. It then
 * sets the view's dismiss callback to remove it and fades it in. The view is stored in the
 * fragment's myItineraryToastView field, replacing any earlier reference there.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment

import android.view.animation.DecelerateInterpolator
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment.ViewGrop.ShowMyItineraryToastMessageView.ShowMyItineraryToastMessageView
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment.ViewGrop.ShowMyItineraryToastMessageView.ToastVisibilityRunnable
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService

fun ItineraryMapFindAttractionFragment.showMyItineraryToastMessageView(){
    
    // 取得定位按鈕的座標(螢幕)
    val location: IntArray = IntArray(2)
    binding.locateFab.getLocationOnScreen(location)
    // Subtracting the status bar height moves the screen Y into a frame that starts below the
    // status bar. For example, a screen Y of 1800 with a 60 px bar gives 1740.
    val locateYReal = location[1] - FunctionService.getStatusBarHeight(requireContext())
    val locateXReal = location[0]

    myItineraryToastView = ShowMyItineraryToastMessageView(
        context = requireContext(),
        attrs = null
    )
    binding.bottomLayout.addView(myItineraryToastView)
    if (myItineraryToastView != null) {
        // Subtracting the view's own width from the button's X puts the view's right edge at the
        // button's left edge.
        myItineraryToastView!!.x = (locateXReal - myItineraryToastView!!.measuredWidth).toFloat()
        myItineraryToastView!!.y = locateYReal.toFloat()

        // Dismissing the toast removes it from the layout.
        myItineraryToastView!!.onDismiss = RemoveMyItineraryToastAction(this@showMyItineraryToastMessageView)
        // The view fades to full opacity with a decelerating curve. When the fade ends,
        // ToastVisibilityRunnable is run with the view and 0.
        myItineraryToastView!!.animate()
            ?.alpha(1f) // 設置透明度為不透明
            ?.setDuration(myItineraryToastView!!.animationDuration) // 設置動畫時長
            ?.setInterpolator(DecelerateInterpolator()) // 設置減速插值器
            ?.withEndAction(ToastVisibilityRunnable(myItineraryToastView!!, 0)) // 動畫結束後執行的操作
            ?.start() // 開始動畫
    }
}
