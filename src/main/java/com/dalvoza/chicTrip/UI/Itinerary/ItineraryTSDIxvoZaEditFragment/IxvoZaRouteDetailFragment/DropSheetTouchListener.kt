/*
 * Lets the user drag a sheet view vertically, and on release asks the view model to fill or
 * collapse it depending on where it was dropped. The grab offset stored on DOWN is read on every
 * MOVE, so the three branches act as one gesture.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.IxvoZaRouteDetailFragment

import android.view.MotionEvent
import android.view.View
import com.dalvoza.chicTrip.Enum.SheetViewStateEnum

class DropSheetTouchListener(
    private val fragment: IxvoZaRouteDetailFragment
) : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Stores the offset from the finger to the view's top; for example, view.y 800 and
                // rawY 900 give -100.
                fragment.viewModel?.mapZoom = view.y - event.rawY
            }
            MotionEvent.ACTION_MOVE -> {
                // Adding the offset back keeps the finger on the same spot of the sheet, so rawY
                // 700 gives 600; with no view model the offset is 0.
                val movedY = event.rawY + (fragment.viewModel?.mapZoom ?: 0.0f)
                // Clamps the sheet so its top never rises above the back button's bottom edge.
                val newY = if (movedY < fragment.binding.backFloatButton.bottom) {
                    fragment.binding.backFloatButton.bottom.toFloat()
                } else {
                    movedY
                }
                // Zero duration moves the view at once, so it tracks the finger.
                view.animate()
                    .y(newY)
                    .setDuration(0)
                    .start()
            }
            MotionEvent.ACTION_UP -> {
                // Midpoint of the container in its parent's coordinates, using integer division:
                // top 0 and height 1920 give 960.
                val halfHeight = fragment.binding.containerLayout.height/2+fragment.binding.containerLayout.top
                // A drop at or above the midpoint fills the sheet, and a lower drop collapses it.
                if(view.y<=halfHeight){
                    fragment.viewModel?.sheetStateSubject?.onNext(SheetViewStateEnum.FILL_VIEW)
                }
                else{
                    fragment.viewModel?.sheetStateSubject?.onNext(SheetViewStateEnum.COLLAPSE_VIEW)
                }
            }
        }
        // Returning true consumes DOWN, which the view needs in order to keep receiving MOVE and
        // UP for the gesture.
        return true
    }
}
