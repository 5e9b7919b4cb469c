package com.dalvoza.chicTrip.UI.TravelSchedule.AddItineraryDialogFragment.DataModel

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService

import java.io.Serializable

import org.json.JSONObject

/**
 * One day of a schedule in the add-to-itinerary list: its number, its date label, how many stops
 * it holds, and whether the server's best-day answer marked it.
 */
data class dayListDataModel(
    var day: Int = 0,
    var dayByDate: String = "",
    var tsdCount: Int = 0,
    var wisdomRecommendationTag: Boolean = false
) : Serializable {
    /**
     * Reads "day" and "tsdCount" of one dayList entry; the date label is given by the caller, which
     * counts it from the schedule's start date.
     */
    fun setJsonToModel(jsonData: JSONObject, dayByDate: String): dayListDataModel {
        val model = dayListDataModel()
        model.day = JsonObjectService.getInt(jsonData, "day")
        model.dayByDate = dayByDate
        model.tsdCount = JsonObjectService.getInt(jsonData, "tsdCount")
        return model
    }
}
