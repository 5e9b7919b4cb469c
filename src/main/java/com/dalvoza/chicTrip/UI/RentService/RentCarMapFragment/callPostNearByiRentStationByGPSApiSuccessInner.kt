/*
 * Turns the response's "data" array into the station list, keeps an earlier selection in it even
 * when the API left it out, and picks a default selection.
 */
package com.dalvoza.chicTrip.UI.RentService.RentCarMapFragment

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UI.RentService.RentCarInfoFragment.DataModel.IRentStationObject

import org.json.JSONObject

internal fun callPostNearByiRentStationByGPSApiSuccessInner(
    data: JSONObject,
    model: RentCarMapFragmentViewModel
) {
    val jsonArray = JsonObjectService.getJsonArray(data, "data")

    val dataList = ArrayList<IRentStationObject>()

    IRentStationObject.fromJsonArray(jsonArray).apply {
        // This flag reflects only what the API returned, before any earlier selection is appended.
        model.noStationsFound = this.isEmpty()
        dataList.addAll(this)
    }

    // api自帶的站點列表裡，找不找到使用者之前選擇的站點
    // 如果找不到，則將之前選過的站點加到列表中
    if (model.selectedStation != null) {
        var findSubObject: IRentStationObject? = null

        for (station in dataList) {
            if (station.stationId == model.selectedStation?.stationId) {
                findSubObject = station
                break
            }
        }

        if (findSubObject == null) {
            // For example, if the API returns A and B while C is selected, the list becomes A, B,
            // C.
            dataList.add(model.selectedStation!!)
        }
    }

    // 比如有站點但是沒有選站點，那就選列表的第一個。
    if (!model.noStationsFound && model.selectedStation == null) {
        // A false flag means the API gave at least one station, so index 0 exists.
        model.selectedStation = dataList[0]
    }

    // 這裡先給將資料存入model，然後回調通知ui update
    model.stationList = dataList
}
