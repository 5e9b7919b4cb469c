/*
 * Zero-argument callback run after the OOBE step: it marks OOBE as loaded, then starts the
 * interest-info request in a lifecycle-bound coroutine.
 */
package com.dalvoza.chicTrip.UI.Main.MainActivity

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

internal class PushOobeDialogFragmentLambda(
    private val activity: MainActivity,
) : () -> Unit {

    override fun invoke() {
        activity.viewModel.mIsOobeLoaded = true
        activity.lifecycleScope.launch { activity.executionGetInterestInfo() }
    }
}
