/*
 * Extension functions run by HomeFragment for two actions: opening an ad POI's app action through
 * the app-link service, and switching category tabs, which sets the search mode and loads
 * favourite or category POIs.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment

import com.google.android.material.tabs.TabLayout
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Main.MainActivity.MainActivity
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.MapToFindAttractionsFragment.DataModel.MyClassificationDataModel
import com.dalvoza.chicTrip.UtilService.BranchIoAppLinkService.BranchIoAppLinkService
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.HomeFragment.HomeFragmentGABuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import poidata.PoiItem
import org.json.JSONObject

/**
 * 廣告點換
 */
internal suspend fun HomeFragment.openAdAction(poi: PoiItem) {
    val activity = requireActivity() as MainActivity
    val branchIoAppLinkService = BranchIoAppLinkService(activity)

    // 保存用戶觸發的行為到 sharedPreferences
    withContext(Dispatchers.IO) {
        // JSONObject throws if appAction is not valid JSON, and that exception leaves this suspend
        // function.
        branchIoAppLinkService.saveActionToSharedPreferences(JSONObject(poi.adData.appAction))
    }

    // 讀取用戶觸發的行為
    val action = branchIoAppLinkService.sharedPreferencesAction

    // 清除保存的行為
    branchIoAppLinkService.clearSharedPreferencesAction()

    // Reading and then clearing the stored action means it is consumed once; it is passed on
    // together with the current login state.
    branchIoAppLinkService.receiveAppLink(action, this.homeViewModel().checkIsLogin())
}

/**
 * 選擇類別=>View會挑選那一個
 */
internal suspend fun HomeFragment.setCategoryTabAction(tab: TabLayout.Tab) {
    // A tab whose tag is not a MyClassificationDataModel is ignored.
    val model = tab.tag as? MyClassificationDataModel ?: return
    val categoryName = model.categoryName
    val homeFragmentGABuilder = HomeFragmentGABuilder()
    homeFragmentGABuilder.onTagBarClick(categoryName)
    val favoriteTagString = getString(R.string.chic_favorite_poi)
    // Clears the search text without submitting it before the tab decides the mode.
    mBinding().searchView.setQuery("", false)

    // 直接設定分類title表示進入搜尋模式: 收藏點 或是 地點
    if (categoryName == favoriteTagString && !homeViewModel().checkIsLogin()) {
        // A guest tapping the favourites tab gets focus and keyboard cleared, favorite mode set
        // and the login flow started, and no POIs are loaded.
        val activity = requireActivity() as MainActivity
        activity.clearEditTextFocusIfPresent()
        FunctionService.hideKeyboard(requireActivity())
        searchMode = PoiSearchMode.FAVORITE.mode
        (requireActivity() as MainActivity).loginAction()
        return
    } else {
        searchMode = PoiSearchMode.LOCATION.mode
        this.resetPoiSearch()
    }

    // Reaching here with the favourites tab means the user is logged in, so favourites load; any
    // other tab becomes the focused, selected category.
    if (categoryName == favoriteTagString) {
        this.loadFavoritePois()
    } else {
        // 將我的分類設定為焦點
        homeViewModel().setFocusedCategory(model.categoryId)

        // 紀錄選擇的分頁
        selectedTab = tab

        showWaitDialog()
        this.loadCategoryPois()
    }
}
