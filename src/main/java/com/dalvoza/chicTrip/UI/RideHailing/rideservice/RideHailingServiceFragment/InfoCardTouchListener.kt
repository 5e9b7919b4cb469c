package com.dalvoza.chicTrip.UI.RideHailing.rideservice.RideHailingServiceFragment

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/**
 * kind 0 is the info card's drag bar: the card follows the finger downwards, never above the
 * resting y that MainActivityCallback records, and springs back there on release. Any other kind
 * is the phone number field: a tap gives it the focus and lets the field handle the touch.
 */
class InfoCardTouchListener(
    private val fragment: RideHailingServiceFragment,
    private val kind: Int
) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        if (kind != 0) {
            if (motionEvent.action == MotionEvent.ACTION_UP) view.requestFocus()
            return false
        }
        val card = fragment.binding.infoMaterialCardView
        val restY = fragment.viewModel.infoMaterialCardViewY
        when (motionEvent.action) {
            MotionEvent.ACTION_MOVE -> card.animate().y(maxOf(restY, motionEvent.rawY)).setDuration(0).start()
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> card.animate().y(restY).setDuration(0).start()
        }
        return true
    }
}
