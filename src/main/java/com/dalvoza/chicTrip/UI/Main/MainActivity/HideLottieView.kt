/*
 * Hides the Lottie view and reveals the content. Unless the app config has isNoInstallApp set, it
 * first waits through join for hideLottieViewBlock; a missing config also runs the block.
 */
package com.dalvoza.chicTrip.UI.Main.MainActivity

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun CoroutineScope.hideLottieView(activity: MainActivity) {
    val mAppConfig = activity.viewModel.mAppConfigDao.getAppConfig()
    if(mAppConfig == null || !mAppConfig.isNoInstallApp){
        val hideLottieViewBlock = this.launch { activity.hideLottieViewBlock() }
        hideLottieViewBlock.join()
    }
    activity.binding.apply{
        lottieView.visibility  = View.GONE
        contentView.visibility = View.VISIBLE
    }
}
