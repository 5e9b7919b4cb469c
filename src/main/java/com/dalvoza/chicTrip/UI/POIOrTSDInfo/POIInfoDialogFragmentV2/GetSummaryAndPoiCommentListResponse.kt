/*
 * Builds one POICommentModel from the response's "data" object: a score summary, every comment in
 * array order, the viewer's two status flags, and a local parse timestamp.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIComment.CommentScoreSummaryModel
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIComment.CommentStatusModel
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIComment.POICommentItemModel
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIComment.POICommentModel
import org.json.JSONObject

internal object  GetSummaryAndPoiCommentListResponse: ((JSONObject) -> POICommentModel) {
    /**
     * with makes the data object the receiver, so inside the apply blocks this@with names it while
     * plain this is the model being filled.
     */
    override fun invoke(jsonObjectText: JSONObject): POICommentModel =  with(JsonObjectService.getJsonObject(jsonObjectText, "data")){
        POICommentModel().apply {
            val jsonObject = JsonObjectService.getJsonObject(jsonData = this@with, key = "scoreSummary")
            scoreSummary =  CommentScoreSummaryModel().apply { readFromJson(jsonObject) }
            val jsonArray = JsonObjectService.getJsonArray(jsonData = this@with, key = "poiCommentList")
            // Comments are read by index into a new list, so an empty poiCommentList gives an
            // empty list; org.json's getJSONObject throws if an element is not an object.
            val arrays = arrayListOf<POICommentItemModel>()
            (0..<jsonArray.length()).forEach { index -> arrays.add(POICommentItemModel().apply {
                readFromJson(jsonArray.getJSONObject(index))
            })
            }
            poiCommentList = arrays
            myPoiCommentStatus =  CommentStatusModel().apply {
                val jsonObject2 = JsonObjectService.getJsonObject(this@with,"myPoiCommentStatus")
                // Both flags are read from the myPoiCommentStatus object through this function
                // reference.
                val getBool = JsonObjectService::getBool
                isShowWriteNewCommentBtn = getBool(jsonObject2, "isShowWriteNewCommentBtn")
                isMyCommentReport = getBool(jsonObject2, "isMyCommentReport")
            }
            // timestamp is the device clock when the response was parsed, not a value sent by the
            // server.
            timestamp = System.currentTimeMillis()
        }
    }
}
