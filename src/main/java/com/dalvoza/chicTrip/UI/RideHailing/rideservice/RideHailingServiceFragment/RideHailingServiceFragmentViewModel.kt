package com.dalvoza.chicTrip.UI.RideHailing.rideservice.RideHailingServiceFragment

import com.dalvoza.chicTrip.BaseUnit.BaseViewModel
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PostYOXIConfirmTripRequest
import com.dalvoza.chicTrip.UtilService.YOXIRideHailingService.DataModel.YOXITripInfoObject
import com.google.android.gms.maps.model.LatLng

/**
 * State of the YOXI ride-hailing screen: the trip being requested, the answers of the YOXI calls
 * and where the info card sits.
 */
class RideHailingServiceFragmentViewModel : BaseViewModel() {

    /**
     * 叫車請求（上下車點、乘客需求、預估路線），畫面與各 API 回應都寫入同一個物件
     */
    var mPostYOXIConfirmTripRequest = PostYOXIConfirmTripRequest()

    var postYOXIConfirmTripRequest: PostYOXIConfirmTripRequest
        get() = mPostYOXIConfirmTripRequest
        set(value) {
            mPostYOXIConfirmTripRequest = value
        }

    fun confirmTripRequest(): PostYOXIConfirmTripRequest = mPostYOXIConfirmTripRequest

    /**
     * 確認叫車或輪詢任務回傳的訂單 hashId
     */
    var phoneNumber: String = ""

    var tripInfo: YOXITripInfoObject? = null

    /**
     * 目前位置；尚未定位時為台北的預設點
     */
    var currentLocationInfo: LatLng = LatLng(25.033076474073937, 121.56471743274446)

    var infoMaterialCardViewY: Float = 0f
}
