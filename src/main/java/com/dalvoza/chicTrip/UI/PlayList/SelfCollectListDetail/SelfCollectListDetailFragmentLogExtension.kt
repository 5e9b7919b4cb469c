/*
 * Records clicks on two playlist actions. Each function builds a CollectListBuryPointFactory from
 * a fixed key and posts its externalLink and code through callPostRecordOnClickLineLogApi. Both
 * run in the fragment's lifecycleScope, so the request is cancelled if the fragment's lifecycle
 * ends first.
 */
package com.dalvoza.chicTrip.UI.PlayList.SelfCollectListDetail

import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PostRecordOnClickLinkLogRequest
import com.dalvoza.chicTrip.UtilService.LogService.CollectListBuryPoint.CollectListBuryPointFactory
import kotlinx.coroutines.launch

/**
 * 分享清單點擊儲存行程埋點紀錄
 *
 */

internal fun SelfCollectListDetailFragment.callPlayListAddToLogApi() {
    lifecycleScope.launch {
        val buryPoint = CollectListBuryPointFactory("PLAYLIST_TRAVEL_SCHEDULE_DETAIL_ADD_ITINERARY_CREATE_LIST")
        viewModel.callPostRecordOnClickLineLogApi(
            PostRecordOnClickLinkLogRequest(
                linkUrl = buryPoint.externalLink,
                entrance = buryPoint.code
            )
        )
    }
}

/**
 * 正在使用點擊加入行程埋點紀錄
 *
 */

internal fun SelfCollectListDetailFragment.callPlayListAddToTravelScheduleLogApi() {
    lifecycleScope.launch {
        // Only this key differs from callPlayListAddToLogApi.
        val buryPoint = CollectListBuryPointFactory("PLAYLIST_ADD_TO_TRAVEL_SCHEDULE")
        viewModel.callPostRecordOnClickLineLogApi(
            PostRecordOnClickLinkLogRequest(
                linkUrl = buryPoint.externalLink,
                entrance = buryPoint.code
            )
        )
    }
}
