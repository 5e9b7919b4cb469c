/*
 * Handles a category tab selection. It reads the tab's classification model, logs the click to
 * analytics, clears the search text and picks a search mode. The saved category switches to
 * favorite mode and then either asks a logged-out user to log in or records a list tracking point.
 * Any other category is stored as the selected tab and loads the POI list behind a wait dialog.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.MapToFindAttractionsFragment

import com.google.android.material.tabs.TabLayout
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Main.HomeFragment.PoiSearchMode
import com.dalvoza.chicTrip.UI.Main.MainActivity.MainActivity
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.MapToFindAttractionsFragment.DataModel.MyClassificationDataModel
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.MapToFindAttractionsFragment.MapToFindAttractionsFragmentGABuilder
import com.dalvoza.chicTrip.UtilService.LogService.CollectListBuryPoint.CollectListBuryPointFactory

class SetCategoryTabAction(
    private val tab: TabLayout.Tab,
    private val fragment: MapToFindAttractionsFragment
) {

    suspend operator fun invoke() {
        // A tab without a MyClassificationDataModel tag is ignored.
        val safeMyClassificationDataModel = this.tab.tag as? MyClassificationDataModel ?: return
        val categoryName = safeMyClassificationDataModel.categoryName
        val googleAnalyticsBuilder = MapToFindAttractionsFragmentGABuilder()
        googleAnalyticsBuilder.onTagBarClick(categoryName)
        val categorySaved = this.fragment.getString(R.string.category_saved)
        // Passing false clears the text without submitting, so no search fires.
        this.fragment.binding.searchView.setQuery("", false)
        // Needs a non-null view model here. A logged-out user on the saved tab gets favorite mode
        // and a login prompt, but no category selection.
        if (categoryName == categorySaved && !this.fragment.travelDetailViewModel?.isLoggedIn!!) {
            this.fragment.setSearchMode(PoiSearchMode.FAVORITE.mode)
            (this.fragment.requireActivity() as MainActivity).loginAction()
            return
        }

        // Location is the default mode. The saved category is switched to favorite before the
        // category is selected and again after results are cleared.
        this.fragment.setSearchMode(PoiSearchMode.LOCATION.mode)

        if (categoryName == categorySaved) {
            this.fragment.setSearchMode(PoiSearchMode.FAVORITE.mode)
        }

        // Every path that reaches here selects the category and clears old results before
        // branching.
        this.fragment.travelDetailViewModel?.selectCategory(safeMyClassificationDataModel.categoryId)
        FragmentSearchHelper.clearSearchResults(this.fragment)

        if (categoryName == categorySaved) {
            this.fragment.setSearchMode(PoiSearchMode.FAVORITE.mode)
            // The saved category ends here: no selected tab is stored and no POI list load starts.
            FragmentSearchHelper.trackBuryPoint(
                this.fragment,
                CollectListBuryPointFactory.invoke("PLAYLIST_TRAVEL_SCHEDULE_DETAIL_ADD_ITINERARY_CREATE_LIST")
            )
            return
        }

        // Only non-saved categories are remembered as the selected tab and trigger a fresh POI
        // list load.
        this.fragment.selectedTab = this.tab
        this.fragment.showWaitDialog()
        FragmentSearchHelper.loadPoiList(this.fragment)
    }
}
