/*
 * Turns one day's route response into a RouteDetail and publishes it to the view model. The code
 * reads the "data" object, then fills the detail in a fixed order: the transit options with their
 * nested fare and line lists, the route items, the custom route, and then the search-setting tree.
 * Schedule id and day come from the caller's request and list model rather than from the response.
 * The finished object is posted once, wrapped in an Event, through mTsdRouteDetail.postValue.
 * Because postValue can be called off the main thread, this works when the success wrapper runs it
 * on Dispatchers.IO.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.IxvoZaDialogFragment

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.IxvoZaDialogFragment.DataModel.TsdListDataModel
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailFragmentViewModel
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.GetTSDRouteListRequest
import com.dalvoza.chicTrip.UtilService.LiveDataEvent.Event

import org.json.JSONArray
import org.json.JSONObject

import route.RouteDetail
import route.RouteItem
import route.TransitLine
import route.TransitRoute

fun getTsdRouteListBody(
    data: JSONObject,
    getTsdRouteRequestObject: GetTSDRouteListRequest,
    tsdListDataModel: TsdListDataModel,
    viewModel: TravelDetailFragmentViewModel
) {
    //  旅遊天規劃單元 (接Api所得資料 (一天的路線)) - Route詳細資料

    val dataObject = JsonObjectService.getJsonObject(data, "data")!!
    val originTemp = arrayListOf<Any>()
    val destinationTemp = arrayListOf<Any>()
    val transitRouteTemp = TransitRoute()
    val origin = arrayListOf<Any>()
    val destination = arrayListOf<Any>()
    // The schedule id and day come from the request and the day model, not from the response, so
    // the posted detail is tied to what was asked for.
    val travelScheduleId = getTsdRouteRequestObject.travelScheduleId
    val day = tsdListDataModel.day

    //  1. 取得一天的路線
    //    一天的Route 的基本資訊
    val routeDetail = RouteDetail()
    // The detail's uuid is the response's tsdRouteDetailId, while each transit option and route
    // item keeps its own poiRouteDetailId.
    routeDetail.uuid = JsonObjectService.getString(dataObject, "tsdRouteDetailId")
    routeDetail.day = day
    // The transport type is set to 0 here no matter what the response holds.
    routeDetail.routeTransportType = 0
    routeDetail.travelScheduleId = travelScheduleId

    /**
     *     Route  Transit   //  一天的路線, 視圖的資料 (有選中 isSelected = true -> tsdRouteTransitList)
     */

    val routeTransitArray: JSONArray = JsonObjectService.getJsonArray(dataObject, "tsdRouteTransitList")
    // The length is read once before the loop, so an empty array leaves tsdRouteTransitList empty
    // and skips the fare and line parsing.
    val routeTransitArraySize = routeTransitArray.length()

    // Transit options are appended in array order, so index i in the response becomes index i in
    // tsdRouteTransitList.
    for (i in 0 until routeTransitArraySize) {
        val transitRouteObject = TransitRoute()
        // Each field call fetches element i again with getJSONObject, which throws JSONException
        // if that element is not a JSON object.
        transitRouteObject.uuid = JsonObjectService.getString(routeTransitArray.getJSONObject(i), "poiRouteDetailId")
        transitRouteObject.distance = JsonObjectService.getLong(routeTransitArray.getJSONObject(i), "distance")
        transitRouteObject.duration = JsonObjectService.getLong(routeTransitArray.getJSONObject(i), "duration")
        transitRouteObject.selected = JsonObjectService.getBool(routeTransitArray.getJSONObject(i), "isSelected")

        // 二級物件  //  Fare
        val routeTransitFareObject = JsonObjectService.getJsonObject(routeTransitArray.getJSONObject(i), "fare")
        transitRouteObject.currency = JsonObjectService.getString(routeTransitFareObject, "currency")
        transitRouteObject.value = JsonObjectService.getInt(routeTransitFareObject, "value")


        // 二級物件  //  Line
        val lineArray = JsonObjectService.getJsonArray(routeTransitArray.getJSONObject(i), "lineList")
        val lineArraySize = lineArray.length()
        // Lines keep their array order inside each option; for example, 3 transit entries with 2
        // lines each give 3 TransitRoute objects, each with lineList of size 2.
        for (j in 0 until lineArraySize) {
            val transitLineObject = TransitLine()
            transitLineObject.travelMode = JsonObjectService.getString(lineArray.getJSONObject(j), "travelMode")
            transitLineObject.duration = JsonObjectService.getLong(lineArray.getJSONObject(j), "duration")
            transitLineObject.vehicleType = JsonObjectService.getString(lineArray.getJSONObject(j), "vehicleType")
            transitLineObject.iconUrl = JsonObjectService.getString(lineArray.getJSONObject(j), "iconUrl")

            // 二級物件  //  Line // Vehicle
            transitLineObject.name = JsonObjectService.getString(lineArray.getJSONObject(j), "name")
            transitLineObject.color = JsonObjectService.getString(lineArray.getJSONObject(j), "color")
            transitLineObject.textColor = JsonObjectService.getString(lineArray.getJSONObject(j), "textColor")
            transitLineObject.borderColor = JsonObjectService.getString(lineArray.getJSONObject(j), "borderColor")
            transitLineObject.iconUrl = JsonObjectService.getString(lineArray.getJSONObject(j), "iconUrl")

            //  二級階物件  //  Transit 中的 Line list  把 line 給add 進 list
            transitRouteObject.lineList.add(transitLineObject)

        } // lineArray for : end

        //  Transit 物件  把 Transit 給add 進 Route 主物件
        routeDetail.tsdRouteTransitList.add(transitRouteObject)
    } // routeTransitArray for : end

    /**
     *     Route  Item   //  一天的路線, 途經點
     */
    // 二級物件 // Item

    val routeItemArray: JSONArray =
        JsonObjectService.getJsonArray(dataObject, "tsdRouteList") // 包含全部路線資訊

    val routeItemArraySize = routeItemArray.length()
    // Route items get the same id, distance, duration and selection fields as transit options,
    // plus a description, and no fare or lines.
    for (i in 0 until routeItemArraySize) {
        val itemRouteObject = RouteItem()
        itemRouteObject.uuid = JsonObjectService.getString(routeItemArray.getJSONObject(i), "poiRouteDetailId")
        itemRouteObject.distance = JsonObjectService.getLong(routeItemArray.getJSONObject(i), "distance")
        itemRouteObject.duration = JsonObjectService.getLong(routeItemArray.getJSONObject(i), "duration")
        itemRouteObject.selected = JsonObjectService.getBool(routeItemArray.getJSONObject(i), "isSelected")
        // The response key "summary" is stored as routeDescription.
        itemRouteObject.routeDescription = JsonObjectService.getString(routeItemArray.getJSONObject(i), "summary")
        itemRouteObject.selected = JsonObjectService.getBool(routeItemArray.getJSONObject(i), "isSelected")


        // 二級階物件  //  Item 中的 全部路線 list  把 list 給add 進 route
        routeDetail.tsdRouteList.add(itemRouteObject)
    }

    /**
     *     Route  Custom  //   自訂路線
     */
    // 二級物件 // Custom

    val routeCustomArray = JsonObjectService.getJsonObject(dataObject, "tsdCustomRoute")

    // The custom route's "note" key is stored in the result field, next to its duration.
    routeDetail.tsdCustomRoute.duration = JsonObjectService.getLong(routeCustomArray, "duration")
    routeDetail.tsdCustomRoute.result = JsonObjectService.getString(routeCustomArray, "note")


    /**
     * TsdRouteSearchSetting 物件
     *
     * */
    val routeSearchSettingObject = JsonObjectService.getJsonObject(dataObject, "tsdRouteSearchSetting")

    // The search setting's id and its icon-display flag are read from the top level of
    // tsdRouteSearchSetting.
    routeDetail.tsdRouteSearchSettingObject.id = JsonObjectService.getString(routeSearchSettingObject, "tsdRouteSettingId")
    routeDetail.tsdRouteSearchSettingObject.settingIconStatus = JsonObjectService.getBool(routeSearchSettingObject,"isDisplaySettingIcon")
    // The transit settings sit three levels down (settingData, then a named provider object, then
    // transit), and each level is looked up from the one above it.
    var getSettingDataObject = JsonObjectService.getJsonObject(routeSearchSettingObject, "settingData")
    val getKingwayTekObject = JsonObjectService.getJsonObject(getSettingDataObject, "kingwaytek")
    val getTransitObject = JsonObjectService.getJsonObject(getKingwayTekObject, "transit")

    // The hour value is an integer taken from the transit level, next to routeSetting rather than
    // inside it.
    routeDetail.tsdRouteSearchSettingObject.irentSameStationCarHour = JsonObjectService.getInt(getTransitObject, "irentSameStationCarHour")
    val getRouteSettingObject = JsonObjectService.getJsonObject(getTransitObject, "routeSetting")

    // Four boolean service toggles are copied from routeSetting into routeSettingDataModel, one
    // field each.
    routeDetail.tsdRouteSearchSettingObject.routeSettingDataModel.irentSameStationCar =
        JsonObjectService.getBool(getRouteSettingObject, "irentSameStationCar")
    routeDetail.tsdRouteSearchSettingObject.routeSettingDataModel.irentRoadsideCar =
        JsonObjectService.getBool(getRouteSettingObject, "irentRoadsideCar")
    routeDetail.tsdRouteSearchSettingObject.routeSettingDataModel.irentRoadsideTwoWheeler =
        JsonObjectService.getBool(getRouteSettingObject, "irentRoadsideTwoWheeler")
    routeDetail.tsdRouteSearchSettingObject.routeSettingDataModel.yoxiTaxi =
        JsonObjectService.getBool(getRouteSettingObject, "yoxiTaxi")
    // routeOrderBy is nested inside routeSetting, one level deeper than the toggles above.
    val getRouteOrderByObject = JsonObjectService.getJsonObject(getRouteSettingObject, "routeOrderBy")

    // The four ordering flags are copied one by one, and this code does not require that only one
    // of them is true.
    routeDetail.tsdRouteSearchSettingObject.routeOrderByDataModel.recommended =
        JsonObjectService.getBool(getRouteOrderByObject, "recommended")
    routeDetail.tsdRouteSearchSettingObject.routeOrderByDataModel.fastest =
        JsonObjectService.getBool(getRouteOrderByObject, "fastest")
    routeDetail.tsdRouteSearchSettingObject.routeOrderByDataModel.minimumTransfers =
        JsonObjectService.getBool(getRouteOrderByObject, "minimumTransfers")
    routeDetail.tsdRouteSearchSettingObject.routeOrderByDataModel.cheapest =
        JsonObjectService.getBool(getRouteOrderByObject, "cheapest")

    //  2. 更新 ViewModel
    viewModel.mTsdRouteDetail.postValue(Event(routeDetail))
}
