/*
 * Lets the user drag the drop-down sheet view by hand and snap it to a state on release. On touch
 * down it stops the refresh spinner, hides the three floating buttons, fades out the toast and
 * stores the grab offset in the view model. On move it follows the finger but never rises above
 * the header. On release it compares the view's y with thresholds taken from infoCard and pushes
 * FILL_VIEW, HALF_VIEW or COLLAPSE_VIEW into the sheet-state subject.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment

import android.view.MotionEvent
import android.view.View
import com.dalvoza.chicTrip.Enum.SheetViewStateEnum
import com.dalvoza.chicTrip.UtilService.FunctionService.UIFunctionHelper

class ItineraryDropSheetTouchListener(
    private val fragment: ItineraryMapFindAttractionFragment
) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        when (event!!.action) {
            MotionEvent.ACTION_DOWN -> {
                fragment.binding.refreshLayout.isRefreshing = false

                with(UIFunctionHelper) { fragment.binding.addFab.hideCircleFloatBottomAnimState(fragment.requireContext()) }

                with(UIFunctionHelper) { fragment.binding.locateFab.hideCircleFloatBottomAnimState(fragment.requireContext()) }

                with(UIFunctionHelper) { fragment.binding.myLocationFab.hideCircleFloatBottomAnimState(fragment.requireContext()) }

                fragment.myItineraryToastView?.run {
                    fadeOut()
                }
                // The offset keeps the point the finger grabbed under the finger. With view y 800
                // and rawY 850 it is -50, so a later rawY of 600 places the view at 550.
                fragment.viewModel.dropSheetOffsetY = v!!.y - event.rawY
            }

            MotionEvent.ACTION_MOVE -> {
                val newY = event.rawY + fragment.viewModel.dropSheetOffsetY

                // newY is clamped to the header's bottom. With a header bottom of 200, a newY of
                // 170 becomes 200. Duration 0 applies the position at once.
                v!!.animate().y(
                    if (newY >= fragment.binding.headerView.bottom) {
                        newY
                    } else {
                        fragment.binding.headerView.bottom.toFloat()
                    }
                ).setDuration(0).start()
            }

            MotionEvent.ACTION_UP -> {
                val height = fragment.binding.infoCard.height
                // The thresholds use integer division. With infoCard top 0, height 1000 and bottom
                // 1000, normalTop is 500 and fullHalfHalf is 750. A release at y ≤ 500 fills the
                // view, y > 750 collapses it, and anything between gives half.
                val normalTop = fragment.binding.infoCard.top + (height / 2)
                val fullHalfHalf = fragment.binding.infoCard.bottom - (height / 4)

                if (v!!.y <= normalTop) {
                    fragment.viewModel.sheetStateSubject.onNext(SheetViewStateEnum.FILL_VIEW)
                } else {
                    if (v.y > fullHalfHalf) {
                        fragment.viewModel.sheetStateSubject.onNext(SheetViewStateEnum.COLLAPSE_VIEW)
                    } else {
                        fragment.viewModel.sheetStateSubject.onNext(SheetViewStateEnum.HALF_VIEW)
                    }
                }
            }
        }

        // Every event is consumed, including actions not handled above such as cancel.
        return true
    }
}
