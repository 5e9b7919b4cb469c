package com.dalvoza.chicTrip.UI.Main.MainActivity

internal class PushOobeDialogFragmentLambda(
    private val activity: MainActivity,
) : () -> Unit {

    override fun invoke() {
        // The loaded flag is set before the interest info request starts, so it already holds when
        // that request runs.
        activity.mViewModel.mIsOobeLoaded = true
        activity.executionGetInterestInfo()
    }
}
