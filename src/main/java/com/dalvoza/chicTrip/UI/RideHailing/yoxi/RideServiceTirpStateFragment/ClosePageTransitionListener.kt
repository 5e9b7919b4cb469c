package com.dalvoza.chicTrip.UI.RideHailing.yoxi.RideServiceTirpStateFragment

import android.view.View
import androidx.transition.a_2
import z4.f0_2

class ClosePageTransitionListener(val fragment: RideServiceTripStateFragment) : f0_2 {
    override fun c(transition: a_2) {

    }

    override fun d(transition: a_2) {

    }

    override fun e(transition: a_2) {

    }

    override fun f(transition: a_2) {
        // The content layout is hidden first, so it is already gone when the dialog fragment is
        // dismissed.
        fragment.binding.contentLayout.visibility = View.GONE
        fragment.dismissDialogFragment()
    }

    override fun g(transition: a_2) {

    }
}
