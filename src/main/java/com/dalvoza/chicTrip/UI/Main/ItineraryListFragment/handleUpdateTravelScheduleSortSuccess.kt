/*
 * Signals that a schedule sort update succeeded by emitting a success message tagged
 * GET_UPDATE_TRAVEL_SCHEDULE_SORT, without changing any local data.
 */
package com.dalvoza.chicTrip.UI.Main.ItineraryListFragment

import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiUrlData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 更新 旅遊行程 排序成功
 */
suspend fun ItineraryListFragmentViewModel.handleUpdateTravelScheduleSortSuccess(){
    return withContext(Dispatchers.IO) {

    }.let {
        _ApiMessageModel.onNext(ApiMessageModel(ApiUrlData.GET_UPDATE_TRAVEL_SCHEDULE_SORT, true, ""))
    }
}
