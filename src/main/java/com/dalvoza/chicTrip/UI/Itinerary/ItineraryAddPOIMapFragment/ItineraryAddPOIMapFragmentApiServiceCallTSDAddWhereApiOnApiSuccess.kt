/*
 * Turns the add-where response into one list of insert positions per day, publishes it through
 * tsdWhereMapFlow, and then reports GET_TSD_ADD_WHERE as succeeded on _ApiMessageModel. Parsing
 * runs on Dispatchers.IO. The message is sent in also only after withContext returns, so the new
 * map is already in tsdWhereMapFlow when the message goes out. Each day's entries keep the order
 * they have in the response.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryAddPOIMapFragment

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryAddPOIMapFragment.DataModel.ItineraryTsdAddWhereModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal suspend fun ItineraryAddPOIMapFragmentViewModel.onTsdAddWhereApiSuccess(result: JSONObject) = withContext(
    Dispatchers.IO) {
   val resultJsonObject = JsonObjectService.getJsonObject(result, "data")
   val dayList = JsonObjectService.getJsonArray(resultJsonObject, "dayList")
   // Keyed by day number; if the response repeats a day, the later day's list replaces the earlier
   // one.
   val tsdWhereMap = hashMapOf<Int, ArrayList<ItineraryTsdAddWhereModel>>()
   for (dayIndex in 0 until dayList.length()) {
      val dayObject = dayList.getJSONObject(dayIndex)
      val day = JsonObjectService.getInt(dayObject, "day")
      // Each day's list starts with a header entry (sequence 0), followed by its add-where entries
      val tempWhereList = arrayListOf<ItineraryTsdAddWhereModel>()
      tempWhereList.add(
         ItineraryTsdAddWhereModel().apply {
            // The header sets only the day and sequence 0; all its other fields keep the model's
            // defaults.
            this.id = day
            sequence = 0
         })
      val addWhereList = JsonObjectService.getJsonArray(dayObject, "addWhereList")
      val arrayList = ArrayList<ItineraryTsdAddWhereModel>()
      for (whereIndex in 0 until addWhereList.length()) {
         val dataObject = addWhereList.getJSONObject(whereIndex)
         val addWhereId = JsonObjectService.getString(dataObject, "addWhereId")
         val isBestOfDay = JsonObjectService.getBool(dataObject, "isBestOfDay")
         val isBestOfAll = JsonObjectService.getBool(dataObject, "isBestOfAll")
         val departureTsdName = JsonObjectService.getString(dataObject, "departureTsdName")
         val departureTsdLat = JsonObjectService.getDouble(dataObject, "departureTsdLat")
         val departureTsdLon = JsonObjectService.getDouble(dataObject, "departureTsdLon")
         val departureTsdSort = JsonObjectService.getInt(dataObject, "departureTsdSort")
         val arrivalTsdName = JsonObjectService.getString(dataObject, "arrivalTsdName")
         val arrivalTsdLat = JsonObjectService.getDouble(dataObject, "arrivalTsdLat")
         val arrivalTsdLon = JsonObjectService.getDouble(dataObject, "arrivalTsdLon")
         val arrivalTsdSort = JsonObjectService.getInt(dataObject, "arrivalTsdSort")
         val overviewPolyline = JsonObjectService.getString(dataObject, "overviewPolyline")

         val elem = ItineraryTsdAddWhereModel().apply {
            this.id = day
            // Every real entry gets sequence 1, so sequence tells a header from an entry but says
            // nothing about position.
            sequence = 1
            this.addWhereId = addWhereId
            arrivalFlag = isBestOfAll
            departureFlag = isBestOfDay
            this.departureTsdName = departureTsdName
            departureLat = departureTsdLat
            departureLng = departureTsdLon
            departureTsdId = departureTsdSort
            this.arrivalTsdName = arrivalTsdName
            arrivalLat = arrivalTsdLat
            arrivalLng = arrivalTsdLon
            arrivalTsdId = arrivalTsdSort
            this.overviewPolyline = overviewPolyline
         }
         arrayList.add(elem)
      }
      tempWhereList.addAll(arrayList)
      tsdWhereMap[day] = tempWhereList
   }
   // StateFlow compares the new value with equals, so a map equal to the current one is not
   // delivered to collectors again.
   tsdWhereMapFlow.value = tsdWhereMap

}.also {
   // Runs on the caller's context after withContext returns; an exception while parsing means this
   // success message is never sent.
   _ApiMessageModel.onNext(
      ApiMessageModel("GET_TSD_ADD_WHERE", true, ""))
}
