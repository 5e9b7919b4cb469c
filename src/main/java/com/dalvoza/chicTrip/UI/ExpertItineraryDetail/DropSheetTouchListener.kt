/*
 * Lets the user drag a sheet view up and down with a finger, then hands its position to
 * SetCardViewSheetStateCall on release to settle it. A press shows and animates both floating
 * buttons and stores the gap between finger and sheet in the view model. Moves reuse that gap, and
 * release compares against the midpoint of the threshold view.
 */
package com.dalvoza.chicTrip.UI.ExpertItineraryDetail

import com.dalvoza.chicTrip.UtilService.FunctionService.UIFunctionHelper.hideCircleFloatBottomAnimState
import android.view.MotionEvent
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.UtilService.FunctionService.UIFunctionHelper
import kotlinx.coroutines.launch

class DropSheetTouchListener(@JvmField val fragment: ExpertItineraryDetailFragment) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                fragment.mBinding.primaryFloatingButton.visibility = View.VISIBLE
                fragment.mBinding.secondaryFloatingButton.visibility = View.VISIBLE
                fragment.mBinding.primaryFloatingButton.hideCircleFloatBottomAnimState(fragment.requireContext())
                fragment.mBinding.secondaryFloatingButton.hideCircleFloatBottomAnimState(fragment.requireContext())
                // Keeps the grab point under the finger: with the view at y=400 and rawY=900, the
                // offset is -500, so a later move to rawY=950 puts the view at 450.
                fragment.viewModel.scrollOffset = v.y - event.rawY
            }
            MotionEvent.ACTION_UP -> {
                // With a threshold view top of 300 and height of 200, mid is 400; the release
                // handler judges the sheet's y against this point.
                val mid = (fragment.mBinding.sheetThresholdView.height / 2) + fragment.mBinding.sheetThresholdView.top
                fragment.mBinding.sheetThresholdView.bottom
                fragment.lifecycleScope.launch(block = SetCardViewSheetStateCall(v.y, mid, fragment))
            }
            MotionEvent.ACTION_MOVE -> {
                // Keep the dragged sheet between the top limit and the bottom limit
                val targetY = (event.rawY + fragment.viewModel.scrollOffset)
                    .coerceAtLeast(fragment.mBinding.dragTopLimitView.top.toFloat())
                    .coerceAtMost(fragment.mBinding.dragBottomLimitView.bottom.toFloat())
                // A zero duration makes the sheet jump to the clamped y at once, so it tracks the
                // finger without lag.
                v.animate()
                    .y(targetY)
                    .setDuration(0)
                    .setInterpolator(LinearInterpolator())
                    .start()
            }
            else -> {}
        }
        // Returning true for every action consumes the gesture, so this listener keeps receiving
        // ACTION_MOVE and ACTION_UP after ACTION_DOWN.
        return true
    }
}
