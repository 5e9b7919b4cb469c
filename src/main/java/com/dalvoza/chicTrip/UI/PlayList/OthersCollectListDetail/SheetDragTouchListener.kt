package com.dalvoza.chicTrip.UI.PlayList.OthersCollectListDetail

import com.dalvoza.chicTrip.UtilService.FunctionService.UIFunctionHelper.hideCircleFloatBottomAnimState
import android.view.MotionEvent
import android.view.View
import android.view.animation.LinearInterpolator
import com.dalvoza.chicTrip.UtilService.FunctionService.UIFunctionHelper

class SheetDragTouchListener(private val fragment: OthersCollectListDetailFragment):View.OnTouchListener {
    override fun onTouch(viewButton: View, motionEvent: MotionEvent): Boolean {
        when(motionEvent.action){
            MotionEvent.ACTION_DOWN->{
                fragment.mBinding.listFloatingButton.visibility= View.VISIBLE
                fragment.mBinding.locationFloatingButton.visibility=View.VISIBLE
                fragment.mBinding.listFloatingButton.hideCircleFloatBottomAnimState(fragment.requireContext())
                fragment.mBinding.locationFloatingButton.hideCircleFloatBottomAnimState(fragment.requireContext())
                // Stores the offset from the finger to the handle, e.g. handle y 500 with rawY 520
                // gives -20.
                fragment.viewModel.zoomLevel=(viewButton.y - motionEvent.rawY)
            }
            MotionEvent.ACTION_UP->{
                // With top 300 and height 1200, the center is 900 and viewMinimum is 1500 - 300 =
                // 1200.
                val cardViewCenter=fragment.mBinding.sheetCardView.height/2 + fragment.mBinding.sheetCardView.top
                val viewMinimum = fragment.mBinding.sheetCardView.bottom - fragment.mBinding.sheetCardView.height / 4
                fragment.setCardViewSheetState(
                    viewButtonTop = viewButton.y,
                    cardViewCenter = cardViewCenter,
                    viewMinimum = viewMinimum
                )
            }
            MotionEvent.ACTION_MOVE->{
                // The handle follows the finger by the stored offset: a finger at 700 puts it at
                // 680, which is then clamped to the card's top to bottom range.
                var allDrag = (motionEvent.rawY + fragment.viewModel.zoomLevel)
                if (allDrag < fragment.mBinding.sheetCardView.top) {
                    allDrag = fragment.mBinding.sheetCardView.top.toFloat()
                }
                if (allDrag > fragment.mBinding.sheetCardView.bottom) {
                    allDrag = fragment.mBinding.sheetCardView.bottom.toFloat()
                }
                viewButton.animate()
                    .y(allDrag)
                    .setDuration(0L)
                    .setInterpolator(LinearInterpolator()).start()
            }

        }
        // Every event is consumed. ACTION_CANCEL and other actions do nothing, so only UP settles
        // the sheet.
        return true
    }

}
