/*
 * Holds one travel schedule's fields and builds a new instance from a share/join JSON payload.
 * setJsonToModel pulls the "owner", "travelSchedule" and "collaborationList" parts out through
 * JsonObjectService. It copies the schedule's name, cover and dates into a fresh default instance.
 * It then passes the owner and each collaborator through the two private helpers, which yields a
 * members list with the owner first.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryShareJoinFragment.DataModel

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.BaseUnit.ViewMode
import com.dalvoza.chicTrip.Enum.MyTravelSchedulePermission
import com.dalvoza.chicTrip.Enum.TrafficActionEnum

import java.io.Serializable
import java.util.ArrayList

import org.json.JSONArray
import org.json.JSONObject

/**
 * As a data class, equality, hashCode and copy cover all nineteen constructor properties. Java
 * serialization of an instance also serializes every element of members, so that element type must
 * be serializable too.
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
    var trafficType: String
): Serializable {
    /**
     * Gives blank strings, zero counts and times, the owner permission, detail view mode, transit
     * traffic and an empty members list. setJsonToModel fills only name, coverUrl, dates and
     * members, so every other field of its result keeps these defaults.
     */
    constructor(): this(
        id = "",
        memberId = "",
        coverUrl = "",
        coverMediaId = "",
        userLabelId = "",
        name = "",
        startDate = "",
        endDate = "",
        totalDay= 0,
        userLabel = "",
        createTime = 0,
        updateTime = 0,
        collaborationCount = 0,
        permission = MyTravelSchedulePermission.OWNER.permission,
        isCoEditor = false,
        members = arrayListOf(),
        viewMode = ViewMode.DETAILMODE.mode,
        note = "",
        trafficType = TrafficActionEnum.TRANSIT.action
    )

    /**
     * The permission is always set to the owner value and is never read from the JSON. createTime
     * is fixed at 0L, while collaborators carry the "createTime" from their payload.
     */
    private fun handleOwnerJsonObject(ownerObject: JSONObject, travelScheduleId: String): MyTravelScheduleCoEditMemberData {
        val memberId = JsonObjectService.getString(ownerObject, "memberId")
        val memberName = JsonObjectService.getString(ownerObject, "name")
        val photoUrl = JsonObjectService.getString(ownerObject, "photoUrl")
        val followerCount = JsonObjectService.getLong(ownerObject, "followerCount")
        val travelScheduleCount = JsonObjectService.getLong(ownerObject, "travelScheduleCount")
        val mediaCount = JsonObjectService.getLong(ownerObject, "mediaCount")

        val memberData = MyTravelScheduleCoEditMemberData()
        memberData.memberId = memberId
        memberData.name= memberName
        memberData.photoUrl = photoUrl
        memberData.followerCount = followerCount
        memberData.travelScheduleCount = travelScheduleCount
        memberData.mediaCount = mediaCount
        memberData.permission = MyTravelSchedulePermission.OWNER.permission
        memberData.createTime = 0L
        memberData.travelId = travelScheduleId
        return memberData
    }

    /**
     * Produces one entry per array element, in array order; an empty array gives an empty list.
     * Unlike the owner, each entry reads its permission from the payload. Each field lookup
     * fetches the element again with getJSONObject, which throws JSONException if that element is
     * not an object.
     */
    private fun handleOtherMembersJsonArray(jsonArray: JSONArray, travelScheduleId: String): ArrayList<MyTravelScheduleCoEditMemberData> {
        val members = arrayListOf<MyTravelScheduleCoEditMemberData>()
        for (index in 0 until jsonArray.length()) {
            val memberId = JsonObjectService.getString(jsonArray.getJSONObject(index), "memberId")
            val memberName = JsonObjectService.getString(jsonArray.getJSONObject(index), "name")
            val photoUrl = JsonObjectService.getString(jsonArray.getJSONObject(index), "photoUrl")
            val permission = JsonObjectService.getString(jsonArray.getJSONObject(index), "permission")
            val createAt = JsonObjectService.getLong(jsonArray.getJSONObject(index), "createTime")
            val followerCount = JsonObjectService.getLong(jsonArray.getJSONObject(index), "followerCount")
            val changeCount = JsonObjectService.getLong(jsonArray.getJSONObject(index), "travelScheduleCount")
            val mediaCount = JsonObjectService.getLong(jsonArray.getJSONObject(index), "mediaCount")

            val memberData = MyTravelScheduleCoEditMemberData()
            memberData.memberId = memberId
            memberData.name= memberName
            memberData.photoUrl = photoUrl
            memberData.followerCount = followerCount
            memberData.travelScheduleCount = changeCount
            memberData.mediaCount = mediaCount
            memberData.permission = permission
            memberData.createTime = createAt
            memberData.travelId = travelScheduleId
            members.add(memberData)
        }
        return members
    }

    /**
     * Builds and returns a new model and leaves the receiver's fields untouched, so it can be
     * called on a throwaway instance. travelScheduleId only reaches each member's travelId; the
     * returned model's own id stays blank.
     */
    fun setJsonToModel(travelScheduleId: String, dataObject: JSONObject): MyTravelScheduleDataModel {
        val travelScheduleDataModel = MyTravelScheduleDataModel()

        val ownerObject = JsonObjectService.getJsonObject(dataObject, "owner")
        val travelScheduleObject = JsonObjectService.getJsonObject(dataObject, "travelSchedule")
        val collaborationListArray = JsonObjectService.getJsonArray(dataObject, "collaborationList")

        // The schedule's "name" value is what lands in the model's name field, despite the local
        // variable's name.
        val travelId = JsonObjectService.getString(travelScheduleObject, "name")
        val coverUrl = JsonObjectService.getString(travelScheduleObject, "coverUrl")
        val startDate = JsonObjectService.getString(travelScheduleObject, "startDate")
        val endDate = JsonObjectService.getString(travelScheduleObject, "endDate")

        travelScheduleDataModel.name = travelId
        travelScheduleDataModel.coverUrl = coverUrl
        travelScheduleDataModel.startDate = startDate
        travelScheduleDataModel.endDate = endDate

        //處理Member Data
        val members = arrayListOf<MyTravelScheduleCoEditMemberData>()
        // The owner goes in before the collaborators, so it is always at index 0. For example, a
        // payload with two collaborators yields three members: owner at 0, then the collaborators
        // at 1 and 2 in payload order.
        val member = handleOwnerJsonObject(ownerObject, travelScheduleId)
        val otherMembers = handleOtherMembersJsonArray(collaborationListArray, travelScheduleId)
        members.add(member)
        members.addAll(otherMembers)
        travelScheduleDataModel.members = members
        return travelScheduleDataModel
    }
}
