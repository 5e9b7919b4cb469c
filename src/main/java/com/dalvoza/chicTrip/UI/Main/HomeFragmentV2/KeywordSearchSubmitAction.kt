/*
 * Runs a keyword search from the search bar: it closes the keyboard, logs the search, resets the
 * nearby request to a keyword request, and signals loading so the view model can fetch.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragmentV2

import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.HomeFragment.HomeFragmentGABuilder

class KeywordSearchSubmitAction(private val homeFragment: HomeFragmentV2) : () -> Unit {

    override fun invoke() {
        val keyword = homeFragment.binding.searchBar.searchKeyword
        // An empty keyword returns here, leaving the request, the category and the keyboard
        // unchanged.
        if (keyword.isEmpty())
            return
        (homeFragment.requireActivity() as BaseActivity).closeKeyboardToolsBarView()
        HomeFragmentGABuilder().onPOISearchBar(keyword)
        // The reset comes before the keyword fields are set below, so the request ends up holding
        // this keyword.
        homeFragment.viewModel.resetNearbyRequest()
        homeFragment.viewModel
                .idleColorRes = R.color.theme_stars
        homeFragment.viewModel
                .selectCategory(homeFragment.getString(R.string.category_text), false)
        homeFragment.viewModel
                .nearbyRequest
                .apply {
                    isKeywordSearch = true
                    this.keyword = keyword
                }
        // Loading is signalled last, after the category and the request are fully set up.
        homeFragment.viewModel.loadingSubject.onNext(true)
    }

}
