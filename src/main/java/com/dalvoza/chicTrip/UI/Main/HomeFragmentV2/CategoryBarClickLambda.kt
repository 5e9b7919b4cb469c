/*
 * Handles a tap on a category in the home map's category bar and takes one of three paths. The
 * MORE entry opens the category settings sheet, filled from the view model's categories. The entry
 * named like the collection-list group title opens the collection list sheet and logs an entrance
 * click. Any other category resets the nearby request, sends an analytics event and starts the
 * category search. Both sheet paths first require login and send guests to the login flow.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragmentV2

import android.view.View

import androidx.lifecycle.lifecycleScope
import androidx.core.os.bundleOf
import kotlinx.coroutines.launch
import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.UI.Main.HomeFragmentV2.CategoriesSettingFragment.CategoriesSettingFragment
import com.dalvoza.chicTrip.UI.Main.MainActivity.MainActivity
import com.dalvoza.chicTrip.UI.PlayList.CollectListSheetDialogFragment.CollectListSheetDialogFragment
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.CategoriesSettingFragment.DataMode.MyClassificationDataModel
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PostRecordOnClickLinkLogRequest
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.HomeFragment.HomeFragmentGABuilder
import com.dalvoza.chicTrip.UtilService.LogService.CollectListBuryPoint.CollectListBuryPointFactory
import com.dalvoza.chicTrip.UtilService.ResourceService.PoiClassificationIconTypeEnum

import app.explore.model.ClassificationObject

/**
 * Used as a plain function value of three arguments; it keeps only the fragment and reads all
 * other state from the fragment's view model when it is called.
 */
class CategoryBarClickLambda(
    private val homeFragment: HomeFragmentV2
) : (RecyclerView.ViewHolder, View, ClassificationObject) -> Unit {
    /**
     * The MORE check runs before resetNearbyRequest, so opening the settings sheet leaves the
     * current search request untouched and sends no tag-bar analytics event.
     */
    override fun invoke(viewHolder: RecyclerView.ViewHolder, view: View, category: ClassificationObject) {
        // MORE is recognised by its icon key, while the collection-list entry further down is
        // recognised by its display name.
        if (category.iconKey == PoiClassificationIconTypeEnum.MORE.type) {
            homeFragment.closeKeyboardToolsBarView()
            /* 檢查是否登入 */
            if (!homeFragment.viewModel().checkIsLogin()) {
                (homeFragment.requireActivity() as MainActivity).loginAction()
                return
            }
            // The list is a snapshot of categoriesSubject without MORE. It stays empty when the
            // subject has no value.
            val myClassificationDataModelList: MutableList<MyClassificationDataModel> = arrayListOf()
            /* 取得資料 過濾掉 Item = More */
            homeFragment.viewModel().categoriesSubject.value?.filter { it.iconKey != PoiClassificationIconTypeEnum.MORE.type }?.forEach {
                // Missing optional values get defaults: a category whose _order has no value goes
                // in with order 0, and a missing _type becomes an empty string.
                myClassificationDataModelList.add(
                    MyClassificationDataModel(
                        categoryId = it.id,
                        categoryName = it.name,
                        categoryType = it._type.value ?: "",
                        categoryIconKey = it.iconKey,
                        it._order.value ?: 0,
                        isSystem = it._isSystem.value ?: false,
                        isMemberNotRemove = it._isMemberNotRemove.value ?: false
                    )
                )
            }
            // The settings sheet reloads the member's categories when it reports a change
            // (CategoryBarHandler3), as the itinerary map's category bar does.
            CategoriesSettingFragment().apply {
                setDismissCallback(CategoryBarHandler3(homeFragment))
                // ArrayList(...) copies the collected items into a new list, so the bundle holds
                // its own list instance rather than the local one.
                arguments = bundleOf("mMyClassificationData" to ArrayList(myClassificationDataModelList))
            }.show(
                homeFragment.requireActivity().supportFragmentManager,
                CategoriesSettingFragment::class.java.name
            )
            return
        }
        /* 每次分類點選都將查詢參數重置 */
        homeFragment.viewModel().resetNearbyRequest()
        /* GA Trigger Event */
        HomeFragmentGABuilder().onTagBarClick(category.name)
        /* 因為收藏清單在分類列的強制群組與其他的動作不同，所以需要另外判斷 */
        if (category.name == homeFragment.getString(R.string.search_poi_title_group_home)) {
            /* 檢查是否登入（收藏不給未登入用戶使用） */
            if (!homeFragment.viewModel().checkIsLogin()) {
                (homeFragment.requireActivity() as BaseActivity).loginAction()
                // A guest stops here only after the reset and the analytics event above have
                // already run.
                return
            }
            // nearbyRequest was already reset above, so playlistIds is whatever value the reset
            // leaves.
            // Picking a list runs the list's search (CategoryBarHandler4), as the itinerary map's
            // selectCollectList opens the sheet in selection mode.
            CollectListSheetDialogFragment().apply {
                selectionCallback = CategoryBarHandler4(homeFragment, category, view)
                arguments = bundleOf(
                    "mPOIId" to homeFragment.viewModel().nearbyRequest.playlistId,
                    "mOriginFavoriteState" to false,
                    "mEnableSelectedDefaultList" to true
                )
            }.show(homeFragment.childFragmentManager, CollectListSheetDialogFragment::class.java.name)
            // 記錄收藏清單入口點擊
            val buryPoint = CollectListBuryPointFactory("PLAYLIST_ENTRANCE_HOME_MAP")
            // The entrance click is logged as soon as show is called, whether or not a list is
            // later picked in the sheet.
            homeFragment.viewModel().callPostRecordOnClickLineLogApi(
                PostRecordOnClickLinkLogRequest(buryPoint.externalLink, buryPoint.code)
            )
        } else {
            // Launched in the fragment's lifecycleScope, so the work is tied to the fragment's
            // lifecycle; searchCategoryBar itself is not a suspend function.
            homeFragment.lifecycleScope.launch { searchCategoryBar(homeFragment, category) }
        }
    }
}
