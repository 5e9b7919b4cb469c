/*
 * Holds one travel schedule with its members and builds it from a JSON response. setJsonToModel
 * reads name, cover URL and dates from the "travelSchedule" object. It then builds a member list
 * with the owner first, followed by each "collaborationList" entry, and tags every member with the
 * given schedule id. Fields not read from the JSON keep the defaults set by the no-argument
 * constructor. All lookups go through JsonObjectService helpers.
 */
package com.dalvoza.chicTrip.UI.TravelScheduleShareJoinDialogFragment.MyTravelScheduleCoEditMemberData

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.BaseUnit.ViewMode
import com.dalvoza.chicTrip.Enum.MyTravelSchedulePermission
import com.dalvoza.chicTrip.Enum.TrafficActionEnum
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryShareJoinFragment.DataModel.MyTravelScheduleCoEditMemberData

import java.io.Serializable
import java.util.ArrayList

import org.json.JSONArray
import org.json.JSONObject

/**
 * Implements Serializable and stores members as a concrete ArrayList, so the whole model, member
 * list included, is handed around as one object.
 */
data class MyTravelScheduleDataModel(
    var id: String,
    var memberId: String,
    var coverUrl: String,
    var coverMediaId: String,
    var userLabelId: String,
    var name: String,
    var startDate: String,
    var endDate: String,
    var totalDay: Int,
    var userLabel: String,
    var createTime: Long,
    var updateTime: Long,
    var collaborationCount: Int,
    var permission: String,
    var isCoEditor: Boolean,
    var members: ArrayList<MyTravelScheduleCoEditMemberData>,
    var viewMode: String,
    var note: String,
    var trafficType: String,
) : Serializable {
    /**
     * Gives a blank model: empty strings, zero counts and times, no members, owner permission,
     * detail view mode and transit traffic. setJsonToModel starts from this and overwrites only
     * the fields it parses.
     */
    constructor() : this(
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        0,
        "",
        0L,
        0L,
        0,
        MyTravelSchedulePermission.OWNER.permission,
        false,
        ArrayList<MyTravelScheduleCoEditMemberData>(),
        ViewMode.DETAILMODE.mode,
        "",
        TrafficActionEnum.TRANSIT.action,
    )

    /**
     * Turns each array element, in order, into a member that keeps its own permission and
     * createTime; an empty array yields an empty list. Each element must be a JSON object, since
     * getJSONObject throws JSONException otherwise.
     */
    private fun handleOtherMembersJsonArray(
        jsonArray: JSONArray,
        travelScheduleId: String,
    ): ArrayList<MyTravelScheduleCoEditMemberData> {
        val list = ArrayList<MyTravelScheduleCoEditMemberData>()
        for (i in 0 until jsonArray.length()) {
            val memberId = JsonObjectService.getString(jsonArray.getJSONObject(i), "memberId")
            val name = JsonObjectService.getString(jsonArray.getJSONObject(i), "name")
            val photoUrl = JsonObjectService.getString(jsonArray.getJSONObject(i), "photoUrl")
            val permission = JsonObjectService.getString(jsonArray.getJSONObject(i), "permission")
            val createTime = JsonObjectService.getLong(jsonArray.getJSONObject(i), "createTime")
            val followerCount = JsonObjectService.getLong(jsonArray.getJSONObject(i), "followerCount")
            val travelScheduleCount = JsonObjectService.getLong(jsonArray.getJSONObject(i), "travelScheduleCount")
            val mediaCount = JsonObjectService.getLong(jsonArray.getJSONObject(i), "mediaCount")
            // travelId comes from the caller's schedule id, not from the entry, so all members
            // share the id passed to setJsonToModel.
            val member = MyTravelScheduleCoEditMemberData().apply {
                this.memberId = memberId
                this.name = name
                this.photoUrl = photoUrl
                this.followerCount = followerCount
                this.travelScheduleCount = travelScheduleCount
                this.mediaCount = mediaCount
                this.permission = permission
                this.createTime = createTime
                this.travelId = travelScheduleId
            }
            list.add(member)
        }
        return list
    }

    /**
     * The owner's permission is always set to OWNER and createTime to 0L, whatever the JSON holds,
     * so the owner record differs from collaborator records in these two fields.
     */
    private fun handleOwnerJsonObject(
        ownerJobj: JSONObject,
        travelScheduleId: String,
    ): MyTravelScheduleCoEditMemberData {
        val memberId = JsonObjectService.getString(ownerJobj, "memberId")
        val name = JsonObjectService.getString(ownerJobj, "name")
        val photoUrl = JsonObjectService.getString(ownerJobj, "photoUrl")
        val followerCount = JsonObjectService.getLong(ownerJobj, "followerCount")
        val travelScheduleCount = JsonObjectService.getLong(ownerJobj, "travelScheduleCount")
        val mediaCount = JsonObjectService.getLong(ownerJobj, "mediaCount")
        val member = MyTravelScheduleCoEditMemberData().apply {
            this.memberId = memberId
            this.name = name
            this.photoUrl = photoUrl
            this.followerCount = followerCount
            this.travelScheduleCount = travelScheduleCount
            this.mediaCount = mediaCount
            this.permission = MyTravelSchedulePermission.OWNER.permission
            this.createTime = 0L
            this.travelId = travelScheduleId
        }
        return member
    }

    /**
     * Returns a new model and leaves the receiver unchanged. travelScheduleId goes only into
     * members, while id, memberId, totalDay, note and the other unparsed fields keep their
     * defaults.
     */
    fun setJsonToModel(travelScheduleId: String, dataObject: JSONObject): MyTravelScheduleDataModel {
        val model = MyTravelScheduleDataModel()
        val travelSchedule = JsonObjectService.getJsonObject(dataObject, "travelSchedule")
        val name = JsonObjectService.getString(travelSchedule, "name")
        val coverUrl = JsonObjectService.getString(travelSchedule, "coverUrl")
        val startDate = JsonObjectService.getString(travelSchedule, "startDate")
        val endDate = JsonObjectService.getString(travelSchedule, "endDate")
        model.apply {
            this.name = name
            this.coverUrl = coverUrl
            this.startDate = startDate
            this.endDate = endDate
        }
        // The owner is added before the collaborators, so index 0 is always the owner. For
        // example, an owner plus two collaborators gives three members, with collaborators at
        // indexes 1 and 2 in array order.
        val members = ArrayList<MyTravelScheduleCoEditMemberData>()
        val ownerJobj = JsonObjectService.getJsonObject(dataObject, "owner")
        val ownerData = handleOwnerJsonObject(ownerJobj, travelScheduleId)
        members.add(ownerData)
        val otherMembersJarry = JsonObjectService.getJsonArray(dataObject, "collaborationList")
        members.addAll(handleOtherMembersJsonArray(otherMembersJarry, travelScheduleId))
        model.apply {
            this.members = members
        }
        return model
    }
}
