/*
 * Plays the activity's Lottie entrance animation when invoked.
 */
package com.dalvoza.chicTrip.UI.Main.MainActivity

/**
 * 功能描述：UI：播放Lottie進場動畫
 */
internal class LaunchInitFailEventLottieLambda(
    private val activity: MainActivity,
) : () -> Unit {

    override operator fun invoke() {
        activity.playLottieEntranceAnimation()
    }
}
