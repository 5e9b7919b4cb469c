/*
 * Builds a display-ready CollaborationDataModel from a JSON object holding a travel schedule, its
 * owner, the logged-in member's permission and a collaboration list. setJsonToModel fills a fresh
 * instance instead of the receiver. It copies only travelId from the receiver, so callers set
 * travelId first and then use the returned object. The member list it builds mixes view-type rows
 * with data rows: two header entries, then the owner, then one entry per collaborator.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryShareJoinFragment.DataModel

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UI.MyShareAndCollaboration.CollaborationTravelFragment.CollaborationDataModel.CollaborationPermissionEnum
import com.dalvoza.chicTrip.UI.MyShareAndCollaboration.CollaborationTravelFragment.CollaborationDataModel.CollaborationViewType
import java.io.Serializable
import org.json.JSONObject

/**
 * Both permission fields hold CollaborationPermissionEnum type strings and default to VIEWER until
 * parsed.
 */
data class CollaborationDataModel(
    var travelId :String = "",
    var travelScheduleName: String = "",
    var travelScheduleStartDate: String = "",
    var travelScheduleEndDate: String = "",

    var ownerId: String = "",
    var ownerName: String = "",
    var ownerFollowerCount: Int = 0,
    var ownerTravelScheduleCount: Int = 0,
    var ownerMediaCount:Int = 0,
    var ownerPhotoUrl :String = "",

    var shareDeepLinkText:String = "",
    var shareDeepLinkUrl:String = "",

    var loginMemberPermission:String = CollaborationPermissionEnum.VIEWER.type,
    var memberEditPermission:String = CollaborationPermissionEnum.VIEWER.type,

    var collaborationMemberList:ArrayList<CollaborationMemberDataModel> = arrayListOf()

) : Serializable {

    /**
     * Returns a new model and does not change the receiver, whose travelId is the only value read
     * from it.
     */
    fun setJsonToModel(dataObject: JSONObject): CollaborationDataModel {

        // Starting from a fresh instance keeps the receiver's list from growing, so parsing twice
        // on the same receiver gives two independent lists.
        val model = CollaborationDataModel()

        // The list order is fixed: HEADER_VIEW row, ITEM_HEADER_VIEW row, owner row, then the
        // collaborators, so data rows start at index 2.
        model.collaborationMemberList.add(
            CollaborationMemberDataModel().apply {
                viewType = CollaborationViewType.HEADER_VIEW.type
            }
        )

        model.collaborationMemberList.add(
            CollaborationMemberDataModel().apply {
                viewType = CollaborationViewType.ITEM_HEADER_VIEW.type
            }
        )

        val travelScheduleObject = JsonObjectService.getJsonObject(dataObject, "travelSchedule")
        val memberObject = JsonObjectService.getJsonObject(dataObject, "owner")

        val travelScheduleName = JsonObjectService.getString(travelScheduleObject, "name")
        val travelScheduleStartDate = JsonObjectService.getString(travelScheduleObject, "startDate")
        val travelScheduleEndDate = JsonObjectService.getString(travelScheduleObject, "endDate")

        val memberId = JsonObjectService.getString(memberObject, "memberId")
        val memberName = JsonObjectService.getString(memberObject, "name")
        val memberPhotoUrl = JsonObjectService.getString(memberObject, "photoUrl")
        val memberFollowerCount = JsonObjectService.getInt(memberObject, "followerCount")
        val memberTravelScheduleCount = JsonObjectService.getInt(memberObject, "travelScheduleCount")
        val mediaCount = JsonObjectService.getInt(memberObject, "mediaCount")

        val loginMemberPermission = JsonObjectService.getString(dataObject, "loginMemberPermission")
        val memberPermission = JsonObjectService.getString(dataObject, "loginMemberPermission")

        // A login permission of OWNER is stored as EDITOR for editing, and any other value, such
        // as VIEWER, is kept unchanged from the value read on the line above.
        val memberEditPermission =
            if (loginMemberPermission == CollaborationPermissionEnum.OWNER.type)
                CollaborationPermissionEnum.EDITOR.type else memberPermission

        // travelId is not in the parsed JSON, so it comes from the receiver. An empty receiver
        // leaves it at the default.
        model.travelId = this.travelId

        model.travelScheduleName = travelScheduleName
        model.travelScheduleStartDate = travelScheduleStartDate
        model.travelScheduleEndDate = travelScheduleEndDate

        model.ownerId = memberId
        model.ownerName = memberName
        model.ownerPhotoUrl = memberPhotoUrl
        model.ownerMediaCount = mediaCount
        model.ownerFollowerCount = memberFollowerCount
        model.ownerTravelScheduleCount = memberTravelScheduleCount

        model.loginMemberPermission = loginMemberPermission
        model.memberEditPermission = memberEditPermission

        // The owner row is built from the owner object with OWNER permission set directly, not
        // read from collaborationList.
        model.collaborationMemberList.add(
            CollaborationMemberDataModel().apply {
                this.memberId = memberId
                this.memberName = memberName
                this.memberPhotoUrl = memberPhotoUrl
                this.followerCount = memberFollowerCount
                this.travelScheduleCount = memberTravelScheduleCount
                this.mediaCount = mediaCount
                this.permission = CollaborationPermissionEnum.OWNER.type
            }.apply {
                this.toString()
            }
        )

        val jsonArray = JsonObjectService.getJsonArray(dataObject, "collaborationList")

        // Each element is parsed by the member model's own setJsonToModel and appended in array
        // order. An empty array leaves just the two header rows and the owner row.
        for (index in 0 until jsonArray.length()) {
            val jsonObject: JSONObject = jsonArray.getJSONObject(index)
            model.collaborationMemberList.add(
                CollaborationMemberDataModel().setJsonToModel(jsonObject)
            )
        }

        return model
    }

}
