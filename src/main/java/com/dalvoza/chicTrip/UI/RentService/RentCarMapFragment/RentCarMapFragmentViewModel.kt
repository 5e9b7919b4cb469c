package com.dalvoza.chicTrip.UI.RentService.RentCarMapFragment

import com.google.android.gms.maps.model.LatLng
import com.dalvoza.chicTrip.BaseUnit.BaseViewModel
import com.dalvoza.chicTrip.Constant.GoogleMapZoomLevel
import com.dalvoza.chicTrip.UI.RentService.RentCarInfoFragment.DataModel.IRentStationObject

import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.GetIRentDeepLinkRequest
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PostNearByIRentStationByGPSRequest
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PostItineraryAddiRentStationToTSDRequest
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

    /**
     * The stations the map and the car list show; each new list redraws both.
     */
    val stateFlow = MutableStateFlow<List<IRentStationObject>>(emptyList())

    /**
     * Asks for the rental stations around a point for the rental times; the outcome arrives as
     * POST_NEARBY_IRENT_STATION_BY_GPS with the stations in stationList.
     */
    fun callPostNearByiRentStationByGPSApi(request: PostNearByIRentStationByGPSRequest) {
        val call = AppClientManager.create(ApiRepositories::class.java).postNearByiRentStationByGPSAPI(
            request.latitude, request.longitude, request.startTime, request.endTime
        )
        ApiService().httpResponseData(call, RentCarMapApiListener(this, 0))
    }

    /**
     * Adds the station to the itinerary as a stop; the outcome arrives as
     * POST_ITINERARY_ADD_IRENT_STATION_TO_TSD.
     */
    fun postItineraryAddiRentStationToTSD(request: PostItineraryAddiRentStationToTSDRequest) {
        val call = AppClientManager.create(ApiRepositories::class.java)
            .postItineraryAddiRentStationToTSDAPI(request.travelScheduleId, request.poiId)
        ApiService().httpResponseData(call, AddRentStationToTsdApiListener(this, request))
    }

    /**
     * Asks for the rental app's booking link for this station, car and time; the outcome arrives
     * as GET_IRENT_APP_DEEP_LINK with the link in deepLink.
     */
    fun getIrentDeepLink(request: GetIRentDeepLinkRequest) {
        val call = AppClientManager.create(ApiRepositories::class.java).getIRentDeepLinkAPI(
            request.stationId, request.carType, request.startTime, request.endTime, request.hasInsourance
        )
        ApiService().httpResponseData(call, RentCarMapApiListener(this, 1))
    }
}
