/*
 * On login success, launches a main-thread coroutine that fetches profile data, waits 500 ms, then
 * rebuilds the views and refreshes the profile.
 */
package com.dalvoza.chicTrip.UI.Main.MyProfileFragment

import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.BaseUnit.FlowEvent.LoginFlowEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun handleLoginSuccessEvent(event: Any, fragment: MyProfileFragment) = with(fragment) {
    if (event !is LoginFlowEvent.onLoginSuccess) return@with
    try {
        lifecycleScope.launch(Dispatchers.Main) {
            mViewModel.getMyProfileData()
            withContext(Dispatchers.IO) {
                // The pause only suspends the coroutine; setupViews and refreshProfile still run
                // on the main dispatcher after it.
                delay(500)
            }
            setupViews()
            refreshProfile()
        }
    } catch (e: IllegalStateException) {
        e.printStackTrace()
    }
}
