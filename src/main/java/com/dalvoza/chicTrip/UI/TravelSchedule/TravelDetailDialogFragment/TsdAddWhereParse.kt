/*
 * Converts an add-where JSON response with AddItineraryWhereParser and replaces the model's
 * whereLists with the parsed result.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment

import com.dalvoza.chicTrip.UI.TravelSchedule.AddItineraryDialogFragment.AddItineraryWhereParser
import org.json.JSONObject

fun tsdAddWhereParse(model: TravelDetailFragmentViewModel, data: JSONObject) {
    val parseData = AddItineraryWhereParser.parse(data)
    model.whereLists = parseData
}
