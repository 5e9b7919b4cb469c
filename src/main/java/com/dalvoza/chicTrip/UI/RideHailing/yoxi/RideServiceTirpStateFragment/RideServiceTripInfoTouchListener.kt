package com.dalvoza.chicTrip.UI.RideHailing.yoxi.RideServiceTirpStateFragment

import android.view.MotionEvent
import android.view.View
import com.dalvoza.chicTrip.R

class RideServiceTripInfoTouchListener(
    private val fragment: RideServiceTripStateFragment,
) : View.OnTouchListener {
    private var infoKeyDownY = 0f
    private var keyDownY = 0f

    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        // The info card may not be dragged above the header plus a fixed margin.
        val infoMinY = fragment.binding.headerLayout.bottom.toFloat() +
            fragment.requireContext().resources.getDimensionPixelSize(R.dimen.ad_template_horizontal_padding)
        when (motionEvent.action) {
            MotionEvent.ACTION_DOWN -> {
                infoKeyDownY = fragment.binding.infoMaterialCardView.y
                keyDownY = motionEvent.rawY
            }

            MotionEvent.ACTION_MOVE -> {
                var infoKeyY = infoKeyDownY + (motionEvent.rawY - keyDownY)
                // A finger within defaultZoom of the limit snaps the card to infoMinY. The card
                // follows the finger's movement since the press, keeping the touch offset.
                if (infoKeyY < infoMinY + fragment.defaultZoom) {
                    infoKeyY = infoMinY
                }
                fragment.binding.infoMaterialCardView.animate().y(infoKeyY).setDuration(0).start()
            }

            MotionEvent.ACTION_UP -> {
                // On release the card always returns to infoMinY.
                fragment.binding.infoMaterialCardView.animate().y(infoMinY).setDuration(0).start()
            }
        }
        // Returning true consumes every event, so the card receives the whole drag sequence.
        return true
    }
}
