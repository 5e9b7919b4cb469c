/*
 * Loads an existing comment for editing. It fetches the comment by the view model's commentId and
 * parses the response's "data" object into a WriteCommentModel holding the comment's id, score,
 * message, media and the uploadMediaMaxCount limit. It then stores that model in modelState and
 * hands the call result to emitApiMessage.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.WriteCommentDialogFragment

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIComment.POICommentItemModel
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIInfoModel.POIInfoDataMaterialObject
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.WriteCommentDialogFragment.Model.WriteCommentModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiServiceCoroutine

/**
 * Reads commentId and apiRepositories from the view model, so commentId has to be set before this
 * runs; being suspend, it must be called from a coroutine.
 */
internal suspend fun WriteCommentDialogFragmentViewModel.callGetPoiCommentById() {

    ApiServiceCoroutine().callApiCoroutine(
        apiCall = { apiRepositories.getPoiCommentByIdAPI(commentId) },
        apiType = "GET_POI_COMMENT_BY_ID",
        dataProcessor = { resultJsonObject ->

            val jsonObject = JsonObjectService.getJsonObject(resultJsonObject, "data")

            val writeCommentModel = WriteCommentModel()

            val poiCommentItemModel = POICommentItemModel()
            poiCommentItemModel.commentId = JsonObjectService.getString(jsonObject, "id")
            poiCommentItemModel.score = JsonObjectService.getInt(jsonObject, "score")
            poiCommentItemModel.message = JsonObjectService.getString(jsonObject, "message")
            val mediaList = arrayListOf<POIInfoDataMaterialObject>()
            JsonObjectService.getJsonArray(jsonObject, "mediaList").also { jsonArray ->
                for (index in 0 until jsonArray.length()) {
                    // Each JSON item fills a new POIInfoDataMaterialObject through loadFromJson
                    // before it is appended, so media keep the server's order and an empty array
                    // gives an empty list.
                    jsonArray.getJSONObject(index).also { jsonItem ->
                        POIInfoDataMaterialObject().apply {
                            loadFromJson(jsonItem)
                            mediaList.add(this)
                        }
                    }
                }
            }
            poiCommentItemModel.mediaList = mediaList
            writeCommentModel.poiComment = poiCommentItemModel
            writeCommentModel.uploadMediaMaxCount =
                JsonObjectService.getInt(jsonObject, "uploadMediaMaxCount")

            writeCommentModel
        }
    ).also { dataPair ->
        val (resultModel, writeCommentModel) = dataPair
        // State is replaced only when a model came back; otherwise the previous state stays.
        if (writeCommentModel != null) modelState.value = writeCommentModel
        // Runs in both cases, so a message is emitted even when no model came back.
        emitApiMessage(resultModel)
    }
}
