/*
 * Runs the other-info API calls on the IO dispatcher, then rebuilds the tab map and the tab list
 * from the calls that succeeded and the data that is present. The list starts with all five tab
 * types, and each check either puts a view in the map or drops that type from the list. The final
 * list goes to the tab layout, and then the initial visibility is refreshed.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2

import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIInfoModel.POIInfoModel
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.ViewGroup.TabLayoutView.DataModel.POIInfoTabTypeEnum
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.POIInfoDialogFragmentV2Extension.updateTabVisibility

internal suspend fun POIInfoDialogFragmentV2.fetchOtherInfo() {
    // The result is searched for Result.success with a given key. Result compares by value, so a
    // tab's call counts as done only when that exact success string is present.
    val jobType = withContext(Dispatchers.IO) {
        coroutineScope { triggerOtherInfoApi() }
    }

    // Cleared first so tabs from an earlier call do not remain.
    viewModel.tabMap.clear()

    val tabTypeList = mutableListOf(
        POIInfoTabTypeEnum.INTRODUCTION,
        POIInfoTabTypeEnum.QUICK_BOOKING,
        POIInfoTabTypeEnum.COMMENT,
        POIInfoTabTypeEnum.NEARBY_RECOMMENDATION,
        POIInfoTabTypeEnum.OTHERS_ALSO_VIEWED
    )

    val viewList = viewModel.tabMap

    // 處理 Introduction
    viewModel.poiInfoState.value.let { poiInfoModel ->
        if (poiInfoModel.description.isNotEmpty() ||
            poiInfoModel.url.isNotEmpty() ||
            poiInfoModel.phoneNumber.isNotEmpty() ||
            poiInfoModel.address.isNotEmpty() ||
            poiInfoModel.openTimes.isNotEmpty()) {
            viewList[POIInfoTabTypeEnum.INTRODUCTION] = binding.introductionView
        } else {
            tabTypeList.remove(POIInfoTabTypeEnum.INTRODUCTION)
        }
    }

    // 處理 QuickBooking
    if (jobType.contains(Result.success("GET_POI_PRODUCTS")) && viewModel.popupAdvertisesFlow.value.isNotEmpty()) {
        viewList[POIInfoTabTypeEnum.QUICK_BOOKING] = binding.poiProductsView
    } else {
        tabTypeList.remove(POIInfoTabTypeEnum.QUICK_BOOKING)
    }

    // 處理 Comment（始終保留）
    viewList[POIInfoTabTypeEnum.COMMENT] = binding.commentView

    // 處理 NearbyRecommendation
    if (jobType.contains(Result.success("GET_POI_NEARBY_POIS"))) {
        viewModel.poiInfoState.value.let { poiInfoModel ->
            if (poiInfoModel.nearByExpertTourLocation.locationKey.isNotEmpty() ||
                viewModel.nearByPoiListFlow.value.isNotEmpty()) {
                viewList[POIInfoTabTypeEnum.NEARBY_RECOMMENDATION] = binding.nearByRecommendView
            } else {
                tabTypeList.remove(POIInfoTabTypeEnum.NEARBY_RECOMMENDATION)
            }
        }
    } else {
        tabTypeList.remove(POIInfoTabTypeEnum.NEARBY_RECOMMENDATION)
    }

    // 處理 OthersAlsoViewed
    if (jobType.contains(Result.success("GET_POI_NEARBY_PRODUCTS")) &&
        viewModel.tabAdvertisesFlow.value.isNotEmpty()) {
        viewList[POIInfoTabTypeEnum.OTHERS_ALSO_VIEWED] = binding.nearByProductsView
    } else {
        tabTypeList.remove(POIInfoTabTypeEnum.OTHERS_ALSO_VIEWED)
    }

    // 更新 TabView
    binding.tabLayoutView.setTabs(tabTypeList)

    // 更新初始顯示
    updateTabVisibility()
}
