/*
 * Shows the fragment's explore-inspiration view and logs the header tap to analytics; it needs no
 * config value, so both steps run on every call.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment

import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.Home.HomeFragmentGABuilder

class HeaderExpertInspirationAction(
    private val fragment: HomeFragment
) {
    private fun performAction(){
        fragment.showExploreInspiration()
        com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.Home.HomeFragmentGABuilder().onHomeNavigationBtn("行程靈感")
    }
    operator fun invoke() = performAction()
}
