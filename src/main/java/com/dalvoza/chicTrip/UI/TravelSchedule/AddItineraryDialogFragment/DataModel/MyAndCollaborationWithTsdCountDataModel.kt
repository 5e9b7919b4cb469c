/*
 * Serializable model of a travel schedule and its days, built from a JSON object. setJsonToModel
 * copies the "travelScheduleInfo" fields into a fresh model and writes that same object to the
 * local Realm store through MyTravelScheduleDao. It then turns each "dayList" entry into a
 * dayListDataModel labelled with a date counted forward from startDate.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.AddItineraryDialogFragment.DataModel

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.DataBase.RealmService.RealmService
import com.dalvoza.chicTrip.DataBase.Table.MyTravelSchedule.MyTravelScheduleDao
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService

import java.io.Serializable
import java.util.ArrayList

import org.json.JSONObject

data class MyAndCollaborationWithTsdCountDataModel(
    var id :String = "",
    var memberId :String = "",
    var name :String = "",
    var startDate :String = "",
    var endDate : String = "",
    var totalDay : Int = 1,
    var createTime : Long = 0,
    var updateTime : Long = 0,
    var collaborationCount : Int = 0,
    var permission : String ="Owner" ,
    var isExpand :Boolean = false,
    var dayListData : ArrayList<dayListDataModel> = ArrayList<dayListDataModel>()
):Serializable {
    /**
     * Fills and returns a new instance and leaves the receiver untouched, so callers must use the
     * return value.
     */
    fun setJsonToModel(jsonData : JSONObject):MyAndCollaborationWithTsdCountDataModel{
        val model = MyAndCollaborationWithTsdCountDataModel()
        val travelScheduleJSONObject = JsonObjectService.getJsonObject(jsonData, "travelScheduleInfo")
        val dayListJSONArray = JsonObjectService.getJsonArray(jsonData, "dayList")
        val id = JsonObjectService.getString(travelScheduleJSONObject, "id")
        val memberId = JsonObjectService.getString(travelScheduleJSONObject, "memberId")
        val name = JsonObjectService.getString(travelScheduleJSONObject, "name")
        val startDate = JsonObjectService.getString(travelScheduleJSONObject, "startDate")
        val endDate = JsonObjectService.getString(travelScheduleJSONObject, "endDate")
        val totalDay = JsonObjectService.getInt(travelScheduleJSONObject, "totalDay")
        val createTime = JsonObjectService.getLong(travelScheduleJSONObject, "createTime")
        val updateTime = JsonObjectService.getLong(travelScheduleJSONObject, "updateTime")
        val collaborationCount = JsonObjectService.getInt(travelScheduleJSONObject, "collaborationCount")
        val permission = JsonObjectService.getString(travelScheduleJSONObject, "permission")
        model.id = id
        model.memberId = memberId
        model.name = name
        model.startDate = startDate
        model.endDate = endDate
        model.totalDay = totalDay
        model.createTime = createTime
        model.updateTime = updateTime
        model.collaborationCount = collaborationCount
        model.permission = permission


        /**離線資料庫*/
        val realm = RealmService.openRealm()
        // The store write runs before any day entry is parsed, so the schedule is kept even if a
        // later entry fails.
        MyTravelScheduleDao(realm).insertMyItineraryData(travelScheduleJSONObject)

        // startDate must match "yyyy/MM/dd" for this conversion.
        val startDateTimeStamp = FunctionService.dateTimeToTimeStamp(startDate, "yyyy/MM/dd")
        // seconds of the day before the start date; advanced by one day per entry
        var index = startDateTimeStamp/1000 - 24*3600
        // The number of days comes from the dayList array, not totalDay; an empty array leaves
        // dayListData empty.
        for(i in 0 until dayListJSONArray.length()){
            // Adding a fixed 86400 seconds first means entry 0 gets the start date and entry 2
            // gets the date two days later.
            index += 24*3600
            // Converted back to milliseconds for formatting as month/day plus weekday.
            val dateStr = FunctionService.timeStampToDateWhichDayString(index*1000L, "MM/dd EEEE")
            val dayListDataModel = dayListDataModel().setJsonToModel(dayListJSONArray.getJSONObject(i), dateStr)
            // Entries are appended in array order.
            model.dayListData.add(dayListDataModel)
        }
        return model
    }
}
