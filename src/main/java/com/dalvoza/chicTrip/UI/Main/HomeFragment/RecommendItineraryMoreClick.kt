/*
 * Shows the explore inspiration view for the recommendation list's "more" action, then logs that
 * action to analytics.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment

import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.Home.HomeFragmentGABuilder

internal class RecommendItineraryMoreClick(private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        fragment.showExploreInspiration()
        HomeFragmentGABuilder().onHomeSeasonalMore()
    }
}
