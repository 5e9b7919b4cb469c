/*
 * When the page-closing transition finishes, this listener hides the fragment's content layout and
 * dismisses the dialog fragment; the start, cancel, pause and resume callbacks do nothing.
 */
package com.dalvoza.chicTrip.UI.RideHailing.yoxi.RideServiceTirpStateFragment

import android.view.View
import androidx.transition.Transition

class ClosePageTransitionListener(val fragment: RideServiceTripStateFragment) : Transition.TransitionListener {
    override fun onTransitionStart(transition: Transition) {

    }

    override fun onTransitionCancel(transition: Transition) {

    }

    override fun onTransitionPause(transition: Transition) {

    }

    /**
     * Runs only at the transition's end, so the content stays visible while the animation plays.
     */
    override fun onTransitionEnd(transition: Transition) {
        fragment.binding.contentLayout.visibility = View.GONE
        fragment.dismissDialogFragment()
    }

    override fun onTransitionResume(transition: Transition) {

    }
}
