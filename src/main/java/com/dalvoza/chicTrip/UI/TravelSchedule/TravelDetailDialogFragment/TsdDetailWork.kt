/*
 * Parses the response's "data" object with PoiInfoDataParser and posts it, wrapped in an Event, to
 * the view model's detail data, without switching dispatcher or reporting a status.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment.PoiInfoDataParser
import com.dalvoza.chicTrip.UtilService.LiveDataEvent.Event
import org.json.JSONObject

fun tsdDetailWork(response: JSONObject, model: TravelDetailFragmentViewModel) {
    model.detailLiveData.postValue(
        Event(
            JsonObjectService.getJsonObject(
                response,
                "data"
            ).let(PoiInfoDataParser::parse)
        )
    )
}
