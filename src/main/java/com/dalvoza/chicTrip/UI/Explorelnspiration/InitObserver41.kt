/*
 * Moves the header to the target vertical offset; zero duration makes the jump immediate, so the
 * interpolator has no visible effect.
 */
package com.dalvoza.chicTrip.UI.Explorelnspiration

import android.view.animation.DecelerateInterpolator

class InitObserver41(
    private val fragment: ExploreInspirationFragment
) {
    operator fun invoke(target: Float) {
        fragment.binding.headerLayout.animate()
            ?.translationY(target)
            ?.setDuration(0)
            ?.setInterpolator(DecelerateInterpolator())
            ?.start()
    }
}
