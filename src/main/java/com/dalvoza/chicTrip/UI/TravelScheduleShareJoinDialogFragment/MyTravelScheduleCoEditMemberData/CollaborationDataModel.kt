/*
 * Turns a collaboration JSON object into a serializable model holding the trip schedule, the
 * owner's profile, the login member's permissions and a member list ready for display.
 * setJsonToModel builds and returns a fresh instance rather than filling the receiver, and takes
 * only travelId from the receiver. The member list starts with two placeholder rows: a header and
 * an item header. The owner follows as a member row, then each entry of "collaborationList" is
 * parsed by CollaborationMemberDataModel.setJsonToModel.
 */
package com.dalvoza.chicTrip.UI.TravelScheduleShareJoinDialogFragment.MyTravelScheduleCoEditMemberData

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryShareJoinFragment.DataModel.CollaborationMemberDataModel
import com.dalvoza.chicTrip.UI.MyShareAndCollaboration.CollaborationTravelFragment.CollaborationDataModel.CollaborationPermissionEnum
import com.dalvoza.chicTrip.UI.MyShareAndCollaboration.CollaborationTravelFragment.CollaborationDataModel.CollaborationViewType

import java.io.Serializable

import org.json.JSONObject

/**
 * Both permission fields default to the VIEWER type, so an instance built without JSON grants no
 * more than viewing. Java serialization of the whole model, member list included, needs
 * CollaborationMemberDataModel to be Serializable as well.
 */
data class CollaborationDataModel(
     var travelId: String = "",
     var travelScheduleName: String = "",
     var travelScheduleStartDate: String = "",
     var travelScheduleEndDate: String = "",
     var ownerId: String = "",
     var ownerName: String = "",
     var ownerFollowerCount: Int = 0,
     var ownerTravelScheduleCount: Int = 0,
     var ownerMediaCount: Int = 0,
     var ownerPhotoUrl: String = "",
     var shareDeepLinkText: String = "",
     var shareDeepLinkUrl: String = "",
     var loginMemberPermission: String = CollaborationPermissionEnum.VIEWER.type,
     var memberEditPermission: String = CollaborationPermissionEnum.VIEWER.type,
     var collaborationMemberList: ArrayList<CollaborationMemberDataModel> = ArrayList()
) : Serializable {

    /**
     * Callers must use the returned model. The receiver is left unchanged and only supplies
     * travelId.
     */
    fun setJsonToModel(dataObject: JSONObject): CollaborationDataModel {
        // 0. 初始化
        val collaborationDataModel = CollaborationDataModel()
        // 1-1 標題
        val collaborationHeaderModel = CollaborationMemberDataModel()
        // Placeholder rows carry only a view type and no member data. They always sit at indexes 0
        // and 1, so with two collaborators the list has 5 entries and the owner is at index 2.
        collaborationHeaderModel.viewType = CollaborationViewType.HEADER_VIEW.type
        collaborationDataModel.collaborationMemberList.add(collaborationHeaderModel)
        // 1-2 參加過 tour 的人
        val collaborationItemHeaderModel = CollaborationMemberDataModel()
        collaborationItemHeaderModel.viewType = CollaborationViewType.ITEM_HEADER_VIEW.type
        collaborationDataModel.collaborationMemberList.add(collaborationItemHeaderModel)

        // 2. 設定 model 參數
        val travelSchedule = JsonObjectService.getJsonObject(dataObject, "travelSchedule")
        // Schedule and owner fields come from these nested objects. The permissions and the
        // collaboration array are read from the top-level dataObject.
        val owner = JsonObjectService.getJsonObject(dataObject, "owner")

        val travelScheduleName = JsonObjectService.getString(travelSchedule, "name")
        val travelScheduleStartDate = JsonObjectService.getString(travelSchedule, "startDate")
        val travelScheduleEndDate = JsonObjectService.getString(travelSchedule, "endDate")

        val ownerId = JsonObjectService.getString(owner, "memberId")
        val ownerName = JsonObjectService.getString(owner, "name")
        val ownerPhotoUrl = JsonObjectService.getString(owner, "photoUrl")
        val ownerFollowerCount = JsonObjectService.getInt(owner, "followerCount")
        val ownerTravelScheduleCount = JsonObjectService.getInt(owner, "travelScheduleCount")
        val ownerMediaCount =  JsonObjectService.getInt(owner, "mediaCount")

        val loginMemberPermission = JsonObjectService.getString(dataObject, "loginMemberPermission")
        val memberEditPermission = JsonObjectService.getString(dataObject, "loginMemberPermission")

        // travelId is not parsed from the JSON. Set it on the receiver before calling, or the
        // result keeps the empty default.
        collaborationDataModel.travelId = this.travelId
        collaborationDataModel.travelScheduleName = travelScheduleName
        collaborationDataModel.travelScheduleStartDate = travelScheduleStartDate
        collaborationDataModel.travelScheduleEndDate = travelScheduleEndDate

        collaborationDataModel.ownerId = ownerId
        collaborationDataModel.ownerName = ownerName
        collaborationDataModel.ownerPhotoUrl = ownerPhotoUrl
        collaborationDataModel.ownerMediaCount = ownerMediaCount
        collaborationDataModel.ownerFollowerCount = ownerFollowerCount
        collaborationDataModel.ownerTravelScheduleCount = ownerTravelScheduleCount
        collaborationDataModel.loginMemberPermission = loginMemberPermission

        // 2-1 login member 是否有編輯權
        collaborationDataModel.memberEditPermission = memberEditPermission
        // A login member with the OWNER type gets memberEditPermission set to the EDITOR type. Any
        // other value is kept as read.
        if (loginMemberPermission == CollaborationPermissionEnum.OWNER.type) {
            collaborationDataModel.memberEditPermission = CollaborationPermissionEnum.EDITOR.type
        }

        // 2-2 取出建立人物件, 加入到 collaborationList
        val ownerModel = CollaborationMemberDataModel()
        ownerModel.memberId = ownerId
        ownerModel.memberName = ownerName
        ownerModel.memberPhotoUrl = ownerPhotoUrl
        ownerModel.followerCount = ownerFollowerCount
        ownerModel.travelScheduleCount = ownerTravelScheduleCount
        ownerModel.mediaCount = ownerMediaCount
        // The owner row's permission is fixed to OWNER whatever the JSON says. Its profile fields
        // repeat the owner fields stored on the model itself.
        ownerModel.permission = CollaborationPermissionEnum.OWNER.type

        ownerModel.toString()
        collaborationDataModel.collaborationMemberList.add(ownerModel)

        // 3. 將其他 Member 轉 model
        val collaborationList = JsonObjectService.getJsonArray(dataObject, "collaborationList")
        // Collaborators are appended in array order after the owner. An empty array leaves just
        // the three leading rows.
        for (j in 0 until collaborationList.length()) {
            val collaborationJson = collaborationList.getJSONObject(j)
            val collaborationModel = CollaborationMemberDataModel()
            // The value returned by the member model's own parser is what gets added, not
            // collaborationModel itself.
            val dataModel = collaborationModel.setJsonToModel(collaborationJson)
            collaborationDataModel.collaborationMemberList.add(dataModel)
        }

        // 4. return data
        return collaborationDataModel
    }

}
