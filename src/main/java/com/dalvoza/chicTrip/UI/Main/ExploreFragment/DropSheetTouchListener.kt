/*
 * Lets the user drag the sheet view by finger and snaps it to one of three sheet states on
 * release. The press stores the finger-to-view offset in the view model, each move repositions the
 * view with that offset, and the release pushes the chosen state to sheetStateSubject.
 */
package com.dalvoza.chicTrip.UI.Main.ExploreFragment

import android.view.MotionEvent
import android.view.MotionEvent.ACTION_DOWN
import android.view.MotionEvent.ACTION_MOVE
import android.view.MotionEvent.ACTION_UP
import android.view.View
import com.dalvoza.chicTrip.Enum.SheetViewStateEnum
import com.dalvoza.chicTrip.UtilService.FunctionService.UIFunctionHelper

internal class DropSheetTouchListener(
        private val exploreFragment: ExploreFragment,
) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            ACTION_DOWN -> {
                with(UIFunctionHelper) {
                    exploreFragment.mBinding.locationFloatButton.hideCircleFloatBottomAnimState(
                            this@DropSheetTouchListener.exploreFragment.requireContext()
                    )
                }

                this.exploreFragment.mBinding.swipeRefreshLayout.isRefreshing = false
                // cameraZoom holds the view's offset from the finger here, so later moves keep the
                // grab point under the finger.
                this.exploreFragment.viewModel.cameraZoom = v.y - event.rawY
            }
            ACTION_MOVE -> {
                var upDown = event.rawY + this.exploreFragment.viewModel.cameraZoom
                // The view can't be dragged above the top bar's bottom edge.
                if (upDown < this.exploreFragment.mBinding.topBarLayout.bottom) {
                    upDown = this.exploreFragment.mBinding.topBarLayout.bottom.toFloat()
                }
                v.animate().y(upDown).setDuration(0).start()
            }
            ACTION_UP -> {
                val sheetHeight = this.exploreFragment.mBinding.sheetContainerLayout.height
                val breakTop = this.exploreFragment.mBinding.sheetContainerLayout.top + sheetHeight / 2
                val breakBottom =
                        this.exploreFragment.mBinding.sheetContainerLayout.bottom - sheetHeight / 4

                // For a container at top 0 with height 1000, breakTop is 500 and breakBottom is
                // 750: a view y of 400 fills, 800 collapses and 600 goes to half view.
                when {
                    v.y <= breakTop -> this.exploreFragment.viewModel.sheetStateSubject.onNext(SheetViewStateEnum.FILL_VIEW)
                    v.y > breakBottom -> this.exploreFragment.viewModel.sheetStateSubject.onNext(SheetViewStateEnum.COLLAPSE_VIEW)
                    else -> this.exploreFragment.viewModel.sheetStateSubject.onNext(SheetViewStateEnum.HALF_VIEW)
                }
            }
        }
        // Returning true consumes every event, which keeps MOVE and UP events arriving after DOWN.
        return true
    }



}
