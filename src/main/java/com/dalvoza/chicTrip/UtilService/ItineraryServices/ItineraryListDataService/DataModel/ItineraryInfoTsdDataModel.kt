package com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.Enum.MyTravelScheduleTSDTypeEnum
import com.dalvoza.chicTrip.UtilService.AdvertiseService.DataModel.AdvertiseObject
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import org.json.JSONObject

/**
 * 行程中的一個停留點（景點或航班）：後端資料，加上畫面狀態（焦點、展開、讀取中）
 */
class ItineraryInfoTsdDataModel {
    private val _arrivalTrafficType: BehaviorSubject<String> = BehaviorSubject.createDefault("")
    val arrivalTrafficTypeObservable: Observable<String> = _arrivalTrafficType.hide()
    var arrivalTrafficType: String get() = _arrivalTrafficType.value ?: ""; set(v) { _arrivalTrafficType.onNext(v) }

    var tsdId = ""
    var tsdName = ""
    /** basic or flight (MyTravelScheduleTSDTypeEnum) */
    var tsdType = MyTravelScheduleTSDTypeEnum.POI.type
    /** 1 for a stop of the day list */
    var viewType = 1
    var day = 0
    var dayByDate = ""
    /** 0-based position inside its day */
    var tsdSort = 0
    var poiId = ""
    var poiName = ""
    var coverUrl = ""
    var coverSource = ""
    var countryId = 0
    var countryName = ""
    var cityId = 0
    var cityName = ""
    var areaId = 0
    var areaName = ""
    var categoryIcon = ""
    var latitude = 0.0
    var longitude = 0.0
    var isHasNote = false
    var tsdNote = ""
    var arrivalTime = ""
    /** minutes */
    var stayTime = 0
    var isUseCustomArrivalTime = false
    var customArrivalTime = ""
    var isUseCustomDepartureTime = false
    var customDepartureTime = ""
    /** minutes */
    var arrivalTrafficTime = 0
    var tsdRouteDetailId = ""
    var overviewPolyline = ""
    var isDepartureTimeOverlap = false
    var isArrivalTimeOverlap = false
    var crossDayQuantity = 0
    var openTimeNotice = ItineraryInfoTsdOpenTimeNoticeDataModel()
    var advertiseObject = AdvertiseObject()
    var isShowiRent = false
    var isShowYoxi = false
    var flightDate = ""
    var terminal = ""
    var flightNumber = ""
    /** minutes */
    var transferTime = 0
    var location = ""
    var isFirstTsd = false

    // 畫面狀態
    var isFoucs = false
    var isTsdExpand = false
    var isShowProgressBar = false

    /**
     * Fills this stop from its JSON and returns it; day and dayByDate come from the enclosing
     * day, tsdSort from its place in the day's list.
     */
    fun setJsonToModel(jo: JSONObject, day: Int, dayByDate: String, tsdSort: Int): ItineraryInfoTsdDataModel {
        this.day = day
        this.dayByDate = dayByDate
        this.tsdSort = tsdSort
        tsdId = JsonObjectService.getString(jo, "id")
        tsdName = JsonObjectService.getString(jo, "name")
        tsdType = JsonObjectService.getString(jo, "tsdType").ifEmpty { MyTravelScheduleTSDTypeEnum.POI.type }
        poiId = JsonObjectService.getString(jo, "poiId")
        poiName = JsonObjectService.getString(jo, "poiName")
        coverUrl = JsonObjectService.getString(jo, "coverUrl")
        coverSource = JsonObjectService.getString(jo, "coverSource")
        countryId = JsonObjectService.getInt(jo, "countryId")
        countryName = JsonObjectService.getString(jo, "countryName")
        cityId = JsonObjectService.getInt(jo, "cityId")
        cityName = JsonObjectService.getString(jo, "cityName")
        areaId = JsonObjectService.getInt(jo, "areaId")
        areaName = JsonObjectService.getString(jo, "areaName")
        categoryIcon = JsonObjectService.getString(jo, "categoryIcon")
        latitude = JsonObjectService.getDouble(jo, "latitude")
        longitude = JsonObjectService.getDouble(jo, "longitude")
        isHasNote = JsonObjectService.getBool(jo, "isHasNote")
        tsdNote = JsonObjectService.getString(jo, "note")
        arrivalTime = JsonObjectService.getString(jo, "arrivalTime")
        stayTime = JsonObjectService.getInt(jo, "stayTime")
        isUseCustomArrivalTime = JsonObjectService.getBool(jo, "isUseCustomArrivalTime")
        customArrivalTime = JsonObjectService.getString(jo, "customArrivalTime")
        isUseCustomDepartureTime = JsonObjectService.getBool(jo, "isUseCustomDepartureTime")
        customDepartureTime = JsonObjectService.getString(jo, "customDepartureTime")
        arrivalTrafficType = JsonObjectService.getString(jo, "arrivalTrafficType")
        arrivalTrafficTime = JsonObjectService.getInt(jo, "arrivalTrafficTime")
        tsdRouteDetailId = JsonObjectService.getString(jo, "tsdRouteDetailId")
        overviewPolyline = JsonObjectService.getString(jo, "overviewPolyline")
        isDepartureTimeOverlap = JsonObjectService.getBool(jo, "isDepartureTimeOverlap")
        isArrivalTimeOverlap = JsonObjectService.getBool(jo, "isArrivalTimeOverlap")
        crossDayQuantity = JsonObjectService.getInt(jo, "crossDayQuantity")
        openTimeNotice = ItineraryInfoTsdOpenTimeNoticeDataModel().setJsonToModel(JsonObjectService.getJsonObject(jo, "openTimeNotice"))
        advertiseObject = AdvertiseObject().setJsonObjectToObject(JsonObjectService.getJsonObject(jo, "advertise"))
        isShowiRent = JsonObjectService.getBool(JsonObjectService.getJsonObject(jo, "irent"), "isShowIcon")
        isShowYoxi = JsonObjectService.getBool(JsonObjectService.getJsonObject(jo, "yoxi"), "isShowIcon")
        flightDate = JsonObjectService.getString(jo, "flightDate")
        terminal = JsonObjectService.getString(jo, "terminal")
        flightNumber = JsonObjectService.getString(jo, "flightNumber")
        transferTime = JsonObjectService.getInt(jo, "transferTime")
        location = JsonObjectService.getString(jo, "location")
        return this
    }
}
