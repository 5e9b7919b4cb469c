/*
 * Holds one collaboration member's profile, permission, creation time and counts as a Serializable
 * record, and builds such records from JSON objects. Parsing reads each field through
 * JsonObjectService and copies the values into a fresh instance, so the object it is called on
 * stays unchanged.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryShareJoinFragment.DataModel

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UI.MyShareAndCollaboration.CollaborationTravelFragment.CollaborationDataModel.CollaborationViewType

import java.io.Serializable

import org.json.JSONObject

/**
 * Every property has a default, so the no-argument call used in parsing works; viewType is never
 * read from JSON and keeps the item view type.
 */
data class CollaborationMemberDataModel(
    var memberId: String = "",
    var memberName: String = "",
    var memberPhotoUrl: String = "",
    var permission: String = "",
    var createTime: Long = 0,
    var followerCount: Int = 0,
    var travelScheduleCount: Int = 0,
    var mediaCount: Int = 0,
    var viewType: String = CollaborationViewType.ITEM_VIEW.type
) : Serializable {

    /**
     * Callers must use the returned object, not the receiver; JSON "name" fills memberName and
     * "photoUrl" fills memberPhotoUrl.
     */
    fun setJsonToModel(jsonObject: JSONObject): CollaborationMemberDataModel {
        val name = JsonObjectService.getString(jsonObject, "name")
        val memberId = JsonObjectService.getString(jsonObject, "memberId")
        val photoUrl = JsonObjectService.getString(jsonObject, "photoUrl")
        val permission = JsonObjectService.getString(jsonObject, "permission")
        val createTime = JsonObjectService.getLong(jsonObject, "createTime")
        val followerCount = JsonObjectService.getInt(jsonObject, "followerCount")
        val travelScheduleCount = JsonObjectService.getInt(jsonObject, "travelScheduleCount")
        val mediaCount = JsonObjectService.getInt(jsonObject, "mediaCount")

        return CollaborationMemberDataModel().apply {
            this.memberId = memberId
            this.memberName = name
            this.memberPhotoUrl = photoUrl
            this.followerCount = followerCount
            this.travelScheduleCount = travelScheduleCount
            this.mediaCount = mediaCount
            this.permission = permission
            this.createTime = createTime
        }
    }
}
