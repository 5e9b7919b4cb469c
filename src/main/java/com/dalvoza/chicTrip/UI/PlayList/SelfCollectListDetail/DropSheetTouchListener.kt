/*
 * Lets the user drag the card sheet over the map, except while favoriteState is true, when touches
 * are consumed but ignored. A press reveals and animates both floating buttons and stores the
 * finger-to-sheet offset. A move keeps the sheet under the finger within the map container. A
 * release hands the position and two thresholds to the fragment.
 */
package com.dalvoza.chicTrip.UI.PlayList.SelfCollectListDetail

import android.view.MotionEvent
import android.view.View
import android.view.animation.LinearInterpolator
import com.dalvoza.chicTrip.UtilService.FunctionService.UIFunctionHelper

internal class DropSheetTouchListener(private val fragment: SelfCollectListDetailFragment) :
    View.OnTouchListener {

    override fun onTouch(view: View?, motionEvent: MotionEvent?): Boolean {
        if (!fragment.viewModel.favoriteState.value) {
            view!!
            when (motionEvent!!.action) {
                MotionEvent.ACTION_DOWN -> {
                    fragment.mBinding.switchFloatingButton.visibility = View.VISIBLE
                    fragment.mBinding.locationFloatingButton.visibility = View.VISIBLE
                    with(UIFunctionHelper) {
                        fragment.mBinding.run {
                            switchFloatingButton.hideCircleFloatBottomAnimState(fragment.requireContext())
                            locationFloatingButton.hideCircleFloatBottomAnimState(fragment.requireContext())
                        }
                    }
                    // Kept in the view model so ACTION_MOVE can add it back. For example, a sheet
                    // at y 800 touched at rawY 850 stores -50, so a finger at 700 puts the sheet
                    // at 650.
                    fragment.viewModel.sheetOffset = view.y - motionEvent.rawY
                }

                MotionEvent.ACTION_UP -> {
                    // With the map's top at 0 and height 1600, the half threshold is 800 and the
                    // full threshold is 1600 - 400 = 1200.
                    val mHalf = (fragment.mBinding.mapFragmentContainerView.height / 2) + fragment.mBinding.mapFragmentContainerView.top
                    val mFull = fragment.mBinding.mapFragmentContainerView.bottom - (fragment.mBinding.mapFragmentContainerView.height / 4)
                    fragment.setCardViewSheetState(
                        view.y,
                        mHalf,
                        mFull
                    )
                }

                MotionEvent.ACTION_MOVE -> {
                    var y = motionEvent.rawY + fragment.viewModel.sheetOffset
                    val mFull = fragment.mBinding.mapFragmentContainerView.top
                    val mCollapsed = fragment.mBinding.mapFragmentContainerView.bottom
                    if (y < mFull) {
                        y = mFull.toFloat()
                    }
                    if (y > mCollapsed) {
                        y = mCollapsed.toFloat()
                    }
                    view.animate()
                        .y(y)
                        .setDuration(0)
                        .setInterpolator(LinearInterpolator())
                        .start()
                }
            }
        }

        // Returning true claims the gesture, so the later move and up events keep arriving here.
        return true
    }

}
