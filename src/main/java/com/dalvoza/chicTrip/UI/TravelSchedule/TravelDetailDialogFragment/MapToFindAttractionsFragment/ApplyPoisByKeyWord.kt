/*
 * Turns a search-by-keyword response into POI items. It reads the "result" array nested under
 * "data" and builds one PoiItem per element, in array order. It then posts the list to the view
 * model's POI list event.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.MapToFindAttractionsFragment

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.MapToFindAttractionsFragment.DataModel.PoiTypeEnum.PoiTypeEnum
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailFragmentViewModel
import com.dalvoza.chicTrip.UtilService.AdvertiseService.DataModel.AdvertiseObject
import com.dalvoza.chicTrip.UtilService.LiveDataEvent.Event

import java.util.ArrayList

import poi.PoiItem

import org.json.JSONObject

internal fun applyPoisByKeyWord(result: JSONObject, viewModel: TravelDetailFragmentViewModel){
    val data = JsonObjectService.getJsonObject(result,"data")
    val jsonArray = JsonObjectService.getJsonArray(data,"result")
    val poiItemList: ArrayList<PoiItem> = ArrayList()
    val jsonArrayLength = jsonArray.length()

    for(i in 0 until jsonArrayLength){
        // Default type and advertise object of a POI item
        val type = PoiTypeEnum.POI
        AdvertiseObject()
        // org.json's getJSONObject throws if an element is not an object, which stops the loop
        // before anything is posted.
        val jsonObject = jsonArray.getJSONObject(i)
        poiItemList.add(PoiItem.fromJson(jsonObject,i))
    }
    // postValue hands the list to observers on the main thread, so this works when
    // loadPoisByKeyWord runs the function on the Default dispatcher.
    viewModel.poiListEvent.postValue(Event(poiItemList))
}
