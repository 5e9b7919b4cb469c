/*
 * Lets the user drag the sheet view vertically and snaps it on release. ACTION_DOWN hides the
 * location and route buttons and stores the finger-to-view offset in the view model, ACTION_MOVE
 * follows the finger using that offset, and ACTION_UP publishes a fill, half or collapse state
 * chosen from the view's position.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment

import android.view.MotionEvent
import android.view.View
import com.dalvoza.chicTrip.Enum.SheetViewStateEnum
import com.dalvoza.chicTrip.UtilService.FunctionService.UIFunctionHelper

class SheetDragTouchListener(val fragment: ItineraryDetailFragment) : View.OnTouchListener {

    override fun onTouch(v : View , event : MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Save the position where the touch event happened
                with(UIFunctionHelper) { fragment.binding.locationFloatButton.hideCircleFloatBottomAnimState(fragment.requireContext()) }
                with(UIFunctionHelper) { fragment.binding.routeFloatButton.hideCircleFloatBottomAnimState(fragment.requireContext()) }

                // Example: a view at y 800 touched at raw y 900 stores -100, so moving the finger
                // to 700 places the view at 600 without a jump.
                fragment.viewModel.dragOffsetY = v.y - event.rawY
            }
            MotionEvent.ACTION_MOVE -> {
                // Move the view to the new position
                val newY = event.rawY + fragment.viewModel.dragOffsetY
                // Clamped so the sheet never rises above the header's bottom edge.
                val finalY = if (newY < fragment.binding.headerLayout.bottom) {
                    fragment.binding.headerLayout.bottom.toFloat()
                } else {
                    newY
                }
                v.animate()
                    .y(finalY)
                    .setDuration(0)
                    .start()
            }
            MotionEvent.ACTION_UP -> {
                // Snap to the closest anchor point
                val centerFromTop :Int = (fragment.binding.sheetContainer.height / 2)+(fragment.binding.sheetContainer.top)
                val centerFromBottom :Int = fragment.binding.sheetContainer.bottom-(fragment.binding.sheetContainer.height / 4)

                if(v.y <= centerFromTop){
                    fragment.viewModel.sheetViewStateSubject.onNext(SheetViewStateEnum.FILL_VIEW)
                }
                else if(v.y > centerFromBottom){
                    fragment.viewModel.sheetViewStateSubject.onNext(SheetViewStateEnum.COLLAPSE_VIEW)
                }
                else{
                    fragment.viewModel.sheetViewStateSubject.onNext(SheetViewStateEnum.HALF_VIEW)
                }
            }
        }
        // Returning true for every action consumes the whole gesture, including ACTION_CANCEL,
        // which has no branch and leaves the view where it was.
        return true
    }

}
