package com.dalvoza.chicTrip.UI.Main.MainActivity

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.dalvoza.chicTrip.UI.Main.OobeDialogFragment.OobeDialogFragment
import com.dalvoza.chicTrip.UtilService.FlowEventBus.FlowEventBusUnit

class BackStackChangeListener(private val activity: MainActivity) : FragmentManager.OnBackStackChangedListener {
    // Set when the onboarding's page is popped (its close), for the empty back stack that follows.
    private var isOnboardingClosed = false

    override fun onBackStackChangeStarted(fragment: Fragment, pop: Boolean) {
        if (pop && fragment is OobeDialogFragment) isOnboardingClosed = true
    }

    override fun onBackStackChanged() {
        val backStackCount = activity.supportFragmentManager.backStackEntryCount

        // Handle back stack change event
        if(backStackCount > 0) {
            // Post the name of the top back stack entry
            activity.supportFragmentManager.getBackStackEntryAt(backStackCount-1).let {
                // The top entry sits at count minus 1, so 3 entries gives index 2. A null name is
                // posted as "".
                FlowEventBusUnit.post(OnLastFragmentChange(it.name ?: ""))
            }
        }

        // 回到首頁
        else {
            // a link that waited while the onboarding showed opens once it has gone (only then: a login-gated
            // link waits again for the login, which a guest who closes it declines)
            if (isOnboardingClosed) {
                isOnboardingClosed = false
                activity.handleDeepLinks()
            }
            val homeFragmentViewModel = activity.homeFragmentViewModel
            // Resets only after a finished load, so repeated empty-stack events mark home as
            // loading once.
            if(homeFragmentViewModel.hasLoaded) {
                homeFragmentViewModel.hasLoaded = false
                homeFragmentViewModel.isLoading.value = true
            }
        }
    }
}
