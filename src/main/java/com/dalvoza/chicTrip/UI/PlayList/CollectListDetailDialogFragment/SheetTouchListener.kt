package com.dalvoza.chicTrip.UI.PlayList.CollectListDetailDialogFragment

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.view.animation.LinearInterpolator
import com.dalvoza.chicTrip.Enum.SheetViewStateEnum

/**
 * Drags the sheet over the map (as the program's list page drags its card): it follows the finger
 * between the map's top and bottom, and on release settles full, half or collapsed.
 */
class SheetTouchListener(private val fragment: CollectListDetailDialogFragment) : View.OnTouchListener {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        val container = fragment.mBinding.mapContainerView
        when (motionEvent.action) {
            MotionEvent.ACTION_DOWN -> {
                // The gap between the sheet's top and the finger, kept while dragging.
                fragment.viewModel.mSheetOffset = view.y - motionEvent.rawY
            }
            MotionEvent.ACTION_MOVE -> {
                val y = (motionEvent.rawY + fragment.viewModel.mSheetOffset)
                    .coerceIn(container.top.toFloat(), container.bottom.toFloat())
                view.animate().y(y).setDuration(0).setInterpolator(LinearInterpolator()).start()
            }
            MotionEvent.ACTION_UP -> {
                val half = container.top + container.height / 2
                val full = container.top + container.height / 4
                val state = when {
                    view.y < full -> SheetViewStateEnum.FILL_VIEW
                    view.y < half + container.height / 4 -> SheetViewStateEnum.HALF_VIEW
                    else -> SheetViewStateEnum.COLLAPSE_VIEW
                }
                fragment.moveSheetTo(state)
            }
        }
        return true
    }
}
