/*
 * Holds one member file's preview link, name, extension, private id and creation time, and can
 * build an instance from a JSON object.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMemberFile.DataModel

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import java.io.Serializable
import org.json.JSONObject

data class TravelSchedulerMemberFileDataModel(
    var previewUrl: String = "",
    var fileName: String = "",
    var fileExtension: String = "",
    var privateFileId: String = "",
    var createTime: Long = 0,
) : Serializable {

    /**
     * Ignores the receiver's own fields and returns a fresh instance filled from the five keys, so
     * any instance, even a default one, can act as the parser.
     */
    fun setJsonToModel(json: JSONObject): TravelSchedulerMemberFileDataModel {
        return TravelSchedulerMemberFileDataModel().also {
            it.previewUrl = JsonObjectService.getString(json, "previewUrl")
            it.fileName = JsonObjectService.getString(json, "fileName")
            it.fileExtension = JsonObjectService.getString(json, "fileExtension")
            it.privateFileId = JsonObjectService.getString(json, "privateFileId")
            it.createTime = JsonObjectService.getLong(json, "createTime")
        }
    }
}
