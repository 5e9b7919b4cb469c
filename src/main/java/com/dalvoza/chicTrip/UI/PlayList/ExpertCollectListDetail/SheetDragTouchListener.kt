package com.dalvoza.chicTrip.UI.PlayList.ExpertCollectListDetail

import com.dalvoza.chicTrip.UtilService.FunctionService.UIFunctionHelper.hideCircleFloatBottomAnimState
import android.view.MotionEvent
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.UtilService.FunctionService.UIFunctionHelper
import kotlinx.coroutines.launch

/**
 * Drags the bottom sheet with the finger and lets it settle into a state when released.
 */
class SheetDragTouchListener(private val fragment: ExpertCollectListDetailFragment) : View.OnTouchListener {
    /**
     * This returns true for every event, so the sheet keeps getting the rest of the gesture after
     * ACTION_DOWN.
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        // A null view or event throws here.
        v!!
        when (event!!.action) {
            MotionEvent.ACTION_DOWN -> {
                fragment.mBinding.floatingActionButton.visibility = View.VISIBLE
                fragment.mBinding.secondaryFloatingActionButton.visibility = View.VISIBLE
                view = fragment.mBinding.floatingActionButton.hideCircleFloatBottomAnimState(context = fragment.requireContext())
                view = fragment.mBinding.secondaryFloatingActionButton.hideCircleFloatBottomAnimState(context = fragment.requireContext())
                // This is the offset between the sheet's top and the finger, so moves keep the
                // grab point under the finger. For example, sheet y 400 and rawY 450 give -50, and
                // the finger at 500 then puts the sheet at 450.
                fragment.viewModel.scrollOffset = v.y - event.rawY
            }

            MotionEvent.ACTION_UP -> {
                val sheetHeight: Int = fragment.mBinding.sheetContainer.height
                // With top 0 and height 800 (bottom 800), the partial threshold is 400 and the
                // full threshold is 800 - 200 = 600.
                val sheetPartialYPos: Int = fragment.mBinding.sheetContainer.top + (sheetHeight / 2)
                val sheetFullYPos: Int = fragment.mBinding.sheetContainer.bottom - sheetHeight / 4
                // This is read before launching, so the coroutine uses the position at release.
                val sheetTopPos: Float = v.y
                fragment.lifecycleScope.launch {
                    fragment.setCardViewSheetState(
                        sheetTopPos = sheetTopPos,
                        sheetPartialYPos = sheetPartialYPos,
                        fragment = fragment,
                        sheetFullYPos = sheetFullYPos
                    )
                }
            }

            MotionEvent.ACTION_MOVE -> {
                val sheetTopLimit = fragment.mBinding.sheetContainer.top
                val sheetFullViewY = fragment.mBinding.sheetContainer.bottom
                // Keep the dragged sheet inside the container's vertical bounds
                var dragSheetYPos = event.rawY + fragment.viewModel.scrollOffset
                // A target of -30 with top 0 becomes 0, and anything past bottom becomes bottom.
                if (dragSheetYPos < sheetTopLimit) dragSheetYPos = sheetTopLimit.toFloat()
                if (dragSheetYPos > sheetFullViewY) dragSheetYPos = sheetFullViewY.toFloat()
                // The zero duration moves the sheet at once on each move event.
                v.animate()
                    .y(dragSheetYPos)
                    .setDuration(0)
                    .setInterpolator(LinearInterpolator())
                    .start()

            }

            else -> return true
        }
        return true
    }
}
