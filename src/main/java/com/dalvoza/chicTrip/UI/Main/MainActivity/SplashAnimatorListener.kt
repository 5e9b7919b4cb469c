/*
 * Drives two splash animations from one Animator listener, chosen by kind. With kind 0 it only
 * removes the system SplashScreenView once its fade ends. With any other kind it treats the target
 * as MainActivity. On start it shows the Lottie view, clears splashEnded and splashPending, and
 * fires the first API request. On end or cancel it sets splashEnded, builds the bottom navigation
 * bar and calls hideLottieIfReady. The class of the target must match kind, or the cast throws a
 * ClassCastException.
 */
package com.dalvoza.chicTrip.UI.Main.MainActivity

import android.animation.Animator
import android.view.KeyEvent
import android.view.View
import android.window.SplashScreenView
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager

/**
 * [kind] 0: [target] is the system [SplashScreenView] being faded out.
 * Otherwise: [target] is the [MainActivity] running its own intro animation.
 */
class SplashAnimatorListener(
    val target: KeyEvent.Callback,
    val kind: Int,
) : Animator.AnimatorListener {

    override fun onAnimationEnd(animation: Animator) {
        when (kind) {
            0 -> (target as SplashScreenView).remove()
            else -> {
                val activity : MainActivity = target as MainActivity
                // The flag is set before hideLottieIfReady runs, so that call sees the new value.
                // onAnimationCancel repeats these three steps, so cancelling the intro still sets
                // the flag and builds the navigation bar.
                activity.splashEnded = true
                activity.initBottomNavigationBar()
                activity.hideLottieIfReady()
            }
        }
    }

    override fun onAnimationStart(animation: Animator) {
        when (kind) {
            0 -> Unit
            else -> {
                val activity : MainActivity = target as MainActivity
                activity.binding.lottieView.visibility = View.VISIBLE
                activity.splashEnded = false
                activity.splashPending = false
                // A logged-in user gets the authorize request, and its type 5 falls into the else
                // branch of ApiResponseListener. Otherwise the config request goes out with type
                // 0, whose success calls getConfigApiSuccess.
                if (activity.viewModel.checkIsLogin()) {
                    ApiService().httpResponseData(
                        call = AppClientManager.create(ApiRepositories::class.java).getAuthorizeAPI(),
                        onResponseListener = ApiResponseListener(
                            viewModel = activity.viewModel,
                            type = 5
                        ),
                        className = MainActivity::class.java.name
                    )
                } else {
                    ApiService().httpResponseData(
                        call = AppClientManager.create(ApiRepositories::class.java).getConfig(),
                        onResponseListener = ApiResponseListener(
                            viewModel = activity.viewModel,
                            type = 0
                        ),
                        className = MainActivity::class.java.name
                    )
                }
            }
        }
    }

    override fun onAnimationCancel(animation: Animator) {
        when (kind) {
            0 -> Unit
            else -> {
                val activity : MainActivity = target as MainActivity
                activity.splashEnded = true
                activity.initBottomNavigationBar()
                activity.hideLottieIfReady()
            }
        }
    }

    override fun onAnimationRepeat(animation: Animator) {
        when (kind) {
            0 -> Unit
            else -> Unit
        }
    }

    private fun onAnimationPrepare(animation: Animator) {

    }

    private fun onAnimationRelease(animation: Animator) {

    }

    private fun onAnimationRestore(animation: Animator) {

    }

}
