/*
 * Opens the hotaiMallUrl from the app config through FunctionService.openWebUrl and then logs the
 * tap to analytics.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment

import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.Home.HomeFragmentGABuilder

class HeaderMallAction(
    private val fragment: HomeFragment
) {
    private fun performAction(){
        // A null config or hotaiMallUrl skips both the page and the analytics call.
        fragment.viewModel.mAppConfig.value?.peekContent()?.hotaiMallUrl?.let {
            FunctionService.openWebUrl(
                fragment.requireContext(),
                it,
                true
            )
            com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.Home.HomeFragmentGABuilder().onHomeNavigationBtn("商城")
        }
    }
    operator fun invoke() = performAction()
}
