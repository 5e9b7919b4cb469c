package com.dalvoza.chicTrip.UI.Main.HomeFragmentV2

import android.view.View

import androidx.lifecycle.lifecycleScope
import androidx.camera.core.I
import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.UI.Main.HomeFragmentV2.CategoriesSettingFragment.CategoriesSettingFragment
import com.dalvoza.chicTrip.UI.Main.MainActivity.MainActivity
import com.dalvoza.chicTrip.UI.PlayList.CollectListSheetDialogFragment.CollectListSheetDialogFragment
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.MapToFindAttractionsFragment.DataModel.MyClassificationDataModel
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PostRecordOnClickLinkLogRequest
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.HomeFragment.HomeFragmentGABuilder
import com.dalvoza.chicTrip.UtilService.LogService.CollectListBuryPoint.CollectListBuryPointFactory
import com.dalvoza.chicTrip.UtilService.ResourceService.PoiClassificationIconTypeEnum

import collect.CollectListSheetFactory

import selector.TimeSelectorFactory

import poi.PoiCategory

/**
 * Click handler for category bar items, with three paths: MORE opens the category settings sheet,
 * the favourites group opens the collect list, and every other item runs a category search.
 */
class CategoryBarClickLambda(
    private val homeFragment: HomeFragmentV2
) : (RecyclerView.ViewHolder, View, PoiCategory) -> Unit {
    override fun invoke(viewHolder: RecyclerView.ViewHolder, view: View, category: PoiCategory) {
        // MORE returns before resetNearbyRequest, so opening the settings sheet leaves the current
        // search conditions untouched.
        if (category.type() == PoiClassificationIconTypeEnum.MORE.type) {
            homeFragment.closeKeyboardToolsBarView()
            /* 檢查是否登入 */
            if (!homeFragment.viewModel().checkIsLogin()) {
                (homeFragment.requireActivity() as MainActivity).loginAction()
                return
            }
            // The list is a snapshot of categoriesSubject without MORE. It stays empty when the
            // subject has no value. A null subtitle becomes "", selected becomes false and count
            // becomes 0.
            val myClassificationDataModelList: MutableList<MyClassificationDataModel> = arrayListOf()
            /* 取得資料 過濾掉 Item = More */
            homeFragment.viewModel().categoriesSubject.value?.filter { it.type() != PoiClassificationIconTypeEnum.MORE.type }?.forEach {
                myClassificationDataModelList.add(
                    MyClassificationDataModel(
                        classificationId = it.id(),
                        classificationName = it.name(),
                        classificationSubtitle = it.subtitle.value ?: "",
                        classificationIconType = it.type(),
                        isSelected = it.selected.value ?: false,
                        isEnabled = it.isEnabled(),
                        count = it.count.value ?: 0
                    )
                )
            }
            TimeSelectorFactory.newCategoriesSettingFragment(myClassificationDataModelList, CategoriesSettingCallback(homeFragment)).show(
                homeFragment.requireActivity().supportFragmentManager,
                CategoriesSettingFragment::class.java.name
            )
            return
        }
        /* 每次分類點選都將查詢參數重置 */
        homeFragment.viewModel().resetNearbyRequest()
        /* GA Trigger Event */
        HomeFragmentGABuilder().onTagBarClick(category.name())
        /* 因為收藏清單在分類列的強制群組與其他的動作不同，所以需要另外判斷 */
        if (category.name() == homeFragment.getString(R.string.search_poi_title_group_home)) {
            /* 檢查是否登入（收藏不給未登入用戶使用） */
            if (!homeFragment.viewModel().checkIsLogin()) {
                (homeFragment.requireActivity() as BaseActivity).loginAction()
                return
            }
            // nearbyRequest was already reset above, so playlistIds is whatever value the reset
            // leaves.
            CollectListSheetFactory.newCollectListSheet(
                playListIds = homeFragment.viewModel().nearbyRequest.playlistId,
                isHideSettingButton = false,
                specifyPlaylistId = null,
                callback = CollectListCallback(
                    homeFragment = homeFragment,
                    item = category,
                    view = view
                )
            ).show(homeFragment.childFragmentManager, CollectListSheetDialogFragment::class.java.name)
            // 記錄收藏清單入口點擊
            val buryPoint = CollectListBuryPointFactory("PLAYLIST_ENTRANCE_HOME_MAP")
            // The entrance click is logged only after the sheet is shown, so it is never logged
            // for users who are not logged in.
            homeFragment.viewModel().callPostRecordOnClickLineLogApi(
                PostRecordOnClickLinkLogRequest(
                    externalLink = buryPoint.externalLink,
                    analyticsCode = buryPoint.code
                )
            )
        } else {
            // The search is launched from the fragment's lifecycleScope.
            homeFragment.lifecycleScope.I { searchCategoryBar(homeFragment, category) }
        }
    }
}
