/*
 * Holds one member file's preview URL, name, extension, private id and creation time, and builds a
 * new instance from a JSON object; Serializable lets instances go through Java serialization.
 */
package com.dalvoza.chicTrip.UI.TravelScheduleMemberFile.DataModel

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import java.io.Serializable
import org.json.JSONObject

data class TravelSchedulerMemberFileDataModel(
    var previewUrl: String = "",
    var fileName: String = "",
    var fileExtension: String = "",
    var privateFileId: String = "",
    var createTime: Long = 0
): Serializable {

    /**
     * Ignores the receiver's own fields and returns a new instance; what a missing key yields is
     * decided by JsonObjectService, not by the defaults here.
     */
    fun setJsonToModel(json: JSONObject): TravelSchedulerMemberFileDataModel {
        return TravelSchedulerMemberFileDataModel().apply {
            previewUrl = JsonObjectService.getString(json,"previewUrl")
            fileName = JsonObjectService.getString(json,"fileName")
            fileExtension = JsonObjectService.getString(json,"fileExtension")
            privateFileId = JsonObjectService.getString(json,"privateFileId")
            createTime = JsonObjectService.getLong(json,"createTime")
        }
    }

}
