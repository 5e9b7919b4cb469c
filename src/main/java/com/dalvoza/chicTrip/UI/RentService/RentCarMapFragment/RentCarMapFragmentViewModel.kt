package com.dalvoza.chicTrip.UI.RentService.RentCarMapFragment

import com.google.android.gms.maps.model.LatLng
import com.dalvoza.chicTrip.BaseUnit.BaseViewModel
import com.dalvoza.chicTrip.Constant.GoogleMapZoomLevel
import com.dalvoza.chicTrip.UI.RentService.RentCarInfoFragment.DataModel.IRentStationObject

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Holds map screen state across API callbacks. The success handlers write these fields before
 * notifying mApiStatusListener, so listeners read the updated values.
 */
class RentCarMapFragmentViewModel : BaseViewModel() {
    /**
     * 經緯度座標
     */
    var currentLatLng: LatLng? = null

    /**
     * GoogleMap 預設縮放級別
     */
    var zoomLevel: Float = GoogleMapZoomLevel.STREET.level

    /**
     * 站點清單
     */
    var stationList: List<IRentStationObject> = emptyList()

    /**
     * 是否找不到附近可用站點
     */
    var noStationsFound = false

    /**
     * 已選擇的站點
     */
    var selectedStation: IRentStationObject? = null

    /**
     * 搜尋內容字串
     */
    var searchText = ""

    /**
     * 深層連結
     */
    var deepLink = ""

    /**
     * 行程更新時間
     */
    var itineraryUpdateTime: Long = 0

    val stateFlow = MutableStateFlow<String>("")
}
