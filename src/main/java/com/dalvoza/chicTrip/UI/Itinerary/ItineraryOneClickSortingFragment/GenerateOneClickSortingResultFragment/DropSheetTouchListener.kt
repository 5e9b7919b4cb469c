/*
 * Lets the user drag the bottom sheet view up and down, then hands the release position to a state
 * action that settles the sheet. On press it hides both floating buttons. It also stores in the
 * view model's sheetRatio the gap between the view's top and the finger. Each move adds that gap
 * back to the finger's screen y, so the sheet does not jump to the touch point, and clamps the
 * result between two limit views. On release it works out quarter-height thresholds of the main
 * layout and launches GenerateOneClickSortingResultSetViewStateAction in the fragment's lifecycle
 * scope.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment.GenerateOneClickSortingResultFragment

import android.view.MotionEvent
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.UtilService.FunctionService.UIFunctionHelper
import kotlinx.coroutines.launch

class DropSheetTouchListener(private val fragment: GenerateOneClickSortingResultFragment) :
    View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                with(UIFunctionHelper) { fragment.mBinding.primaryFab.hideCircleFloatBottomAnimState(fragment.requireContext()) }.also {
                    with(UIFunctionHelper) { fragment.mBinding.secondaryFab.hideCircleFloatBottomAnimState(fragment.requireContext()) }
                }
                // The gap is negative when the finger is below the view's top. For example, view y
                // 600 and rawY 650 give -50, so a later move to rawY 700 places the sheet at 650.
                fragment.viewModel.sheetRatio = v.y - event.rawY
            }
            MotionEvent.ACTION_MOVE -> {
                // This is the largest y the sheet may take. For example, layout bottom 2000 and
                // bottomLimitView bottom 1800 cap y at 200. It is checked after the top limit, so
                // it wins if the two bounds cross.
                val maxHeight =
                    (fragment.mBinding.mainConstraintLayout.bottom - fragment.mBinding.bottomLimitView.bottom).toFloat()
                var y = event.rawY + fragment.viewModel.sheetRatio
                if (y < fragment.mBinding.topLimitView.bottom) {
                    y = fragment.mBinding.topLimitView.bottom.toFloat()
                }
                if (y > maxHeight) {
                    y = maxHeight
                }
                // A zero duration moves the sheet on the same frame, so it tracks the finger with
                // no lag.
                v.animate().y(y).setDuration(0).setInterpolator(LinearInterpolator()).start()
            }
            MotionEvent.ACTION_UP -> {
                val h = fragment.mBinding.mainConstraintLayout.height
                // The thresholds sit a quarter of the layout height in from each edge. For
                // example, top 0 and height 2000 give 500 and 1500. They are compared with the
                // sheet's y at release.
                val layoutTheTop =
                    fragment.mBinding.mainConstraintLayout.top + h / 4
                val layoutTheBottom =
                    fragment.mBinding.mainConstraintLayout.bottom - h / 4
                val iconTheY = v.y

                fragment.lifecycleScope.launch {
                    GenerateOneClickSortingResultSetViewStateAction(
                        iconTheY = iconTheY,
                        layoutTheTop = layoutTheTop,
                        fragment = fragment,
                        layoutTheBottom = layoutTheBottom,
                    ).setCardViewSheetStateAction(self = fragment)
                }
            }
        }
        // Returning true consumes every event, so this view keeps getting the move and up events
        // of the same gesture.
        return true
    }
}
