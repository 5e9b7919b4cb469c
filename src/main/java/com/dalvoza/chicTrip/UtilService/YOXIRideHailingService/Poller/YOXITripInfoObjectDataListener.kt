/*
 * One callback for trip-info results. apiMessageModel is declared non-null, so it arrives with
 * every call, while tripInfo may be null.
 */
package com.dalvoza.chicTrip.UtilService.YOXIRideHailingService.Poller

import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.YOXIRideHailingService.DataModel.YOXITripInfoObject

/**
 * 收到 YOXI 行程資訊（失敗時 tripInfo 為 null）
 */
interface YOXITripInfoObjectDataListener {
    fun onGetTripInfoData(tripInfo: YOXITripInfoObject?, apiMessageModel: ApiMessageModel)
}
