/*
 * Handles the system splash exit by fading the given SplashScreenView from full opacity to zero.
 * SplashAnimatorListener with kind 0 then removes the view when the fade ends.
 */
package com.dalvoza.chicTrip.UI.Main.MainActivity

import android.animation.ObjectAnimator
import android.view.View
import android.window.SplashScreen
import android.window.SplashScreenView
import com.dalvoza.chicTrip.R

class SplashExitAnimationListener(
    val activity: MainActivity
) : SplashScreen.OnExitAnimationListener {

    override fun onSplashScreenExit(splashScreenView: SplashScreenView) {
        // Fade the system splash out, then remove it when the animation ends
        ObjectAnimator.ofFloat(
            splashScreenView,
            View.ALPHA,
            1f,
            0f
        ).apply {
            // The duration comes from the config_longAnimTime integer resource, which the animator
            // reads as milliseconds.
            duration = activity.resources.getInteger(R.integer.config_longAnimTime).toLong()
            addListener(
                SplashAnimatorListener(
                    target = splashScreenView,
                    kind = 0
                )
            )
        }.start()
    }
}
