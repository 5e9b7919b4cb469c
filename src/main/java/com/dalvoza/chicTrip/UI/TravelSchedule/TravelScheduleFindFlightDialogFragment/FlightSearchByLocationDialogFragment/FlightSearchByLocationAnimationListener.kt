package com.dalvoza.chicTrip.UI.TravelSchedule.TravelScheduleFindFlightDialogFragment.FlightSearchByLocationDialogFragment

import android.view.View
import android.view.animation.Animation

/**
 * The red-eye explanation popup's fade (code 1, the fade-in): once it is shown, a tap on it
 * removes it and clears the page's field, so the question icon can open it again.
 */
class FlightSearchByLocationAnimationListener(
    private val fragment: FlightSearchByLocationDialogFragment,
    private val code: Int
) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {}

    override fun onAnimationEnd(animation: Animation?) {
        if (code != 1) return
        fragment.redEyeQuestionView?.setOnClickListener { view: View ->
            fragment.binding.g.removeView(view)
            fragment.redEyeQuestionView = null
        }
    }

    override fun onAnimationRepeat(animation: Animation?) {}
}
