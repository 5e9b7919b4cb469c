/*
 * Runs the post-login setup on the main activity when the event is
 * onLoginSuccessForInterestedChoice; any other event falls through the when untouched.
 */
package com.dalvoza.chicTrip.UI.Main.MainActivity

import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.BaseUnit.FlowEvent.LoginFlowEvent
import kotlinx.coroutines.launch

fun handleLoginFlowEvent(it: Any, activity: MainActivity) {
    when (it) {
        is LoginFlowEvent.onLoginSuccessForInterestedChoice      -> {
            activity.initMainData()
            activity.dismissDialogFragment()
            // Stores the event's basic information before the interested-choice alert is shown.
            activity.viewModel.basicInformation = it.mBasicInformationEditDataModel
            activity.showInterestedChoiceAlert()
            //back to the first page
            activity.binding.viewPager.currentItem = 0
            activity.syncDeviceTokenAndLanguage()
            //show the advertisement popupWindow
            activity.lifecycleScope.launch { activity.showPopupWindowAdView() }
            activity.handleDeepLinks()
        }
    }
}
