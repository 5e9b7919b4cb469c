/*
 * Switches the home map into a search for one category: it writes the category name into the
 * search box and updates the view model's colors, search source, loading flag and selected
 * category before entering keyword search mode.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragmentV2

import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.DataModel.SearchFromPOIMode.SearchFromPOIModeEnum

import app.explore.model.ClassificationObject

fun searchCategoryBar(homeFragment: HomeFragmentV2, category: ClassificationObject) {
    val binding = homeFragment.binding()
    binding.searchView.setKeyword(category.name)
    // This colors the collection-list group entry, found by its title, and not the tapped
    // category.
    homeFragment.viewModel().setCategoryStateByName(
        state = R.color.mainOrange,
        name = homeFragment.getString(R.string.search_poi_title_group_home)
    )
    homeFragment.viewModel().activeColorRes = R.color.mainOrange
    homeFragment.viewModel().idleColorRes = R.color.mainGrey
    homeFragment.viewModel().nearbyRequest.searchFrom = SearchFromPOIModeEnum.CATEGORY
    // The loading flag is raised before entryKeywordSearchMode runs.
    homeFragment.viewModel().loadingSubject.onNext(true)
    homeFragment.viewModel().setSelectedClassification(category.id)
    entryKeywordSearchMode(homeFragment)
}
