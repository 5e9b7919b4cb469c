package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.WriteCommentDialogFragment

import android.content.Context

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIInfoModel.POIInfoDataMaterialObject
import com.dalvoza.chicTrip.UtilService.ApiService.ApiServiceCoroutine
import com.dalvoza.chicTrip.UtilService.ApiService.toPlainRequestBody
import com.dalvoza.chicTrip.UtilService.FunctionService.MediaHelper.MediaHelper

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Sends the edited comment commentId as a multipart form. The layout matches the add request, with
 * poiCommentId in place of poiId.
 */
internal suspend fun WriteCommentDialogFragmentViewModel.callPutUpdatePoiComment(
    context: Context,
    score: Int,
    message: String,
    mediaList: List<POIInfoDataMaterialObject>
) {

    withContext(Dispatchers.IO) {
        (mutableMapOf<String, RequestBody>() to mutableListOf<MultipartBody.Part>()).also { (map, mediaParts) ->

            map["poiCommentId"] = commentId.toPlainRequestBody()
            map["score"] = score.toPlainRequestBody()
            map["message"] = message.toPlainRequestBody()

            // The index is the item's position in the whole list, so new uploads and kept media
            // share one index space. Their combined order is what gets sent.
            mediaList.forEachIndexed { index, uriItem ->

                // Newly picked images are uploaded; media already on the server is referenced by id
                uriItem.mediaInfo?.let { mediaInfo ->
                    MediaHelper.compressImageFile(
                        context, mediaInfo.file
                    ).also { compressData ->
                        val (compressFile, mediaWidth, mediaHeight) = compressData
                        // A failed compression leaves this index out entirely, as in the add
                        // request.
                        compressFile?.also {
                            map["mediaList[$index].authority"] =
                                uriItem.authority.toPlainRequestBody()
                            map["mediaList[$index].height"] = mediaHeight.toPlainRequestBody()
                            map["mediaList[$index].width"] = mediaWidth.toPlainRequestBody()
                            map["mediaList[$index].fileName"] =
                                mediaInfo.fileName.toPlainRequestBody()
                            mediaParts.add(
                                MultipartBody.Part.createFormData(
                                    "mediaList[$index].contentFile",
                                    compressFile.name,
                                    compressFile.asRequestBody("image/jpeg".toMediaTypeOrNull())
                                )
                            )
                        }
                    }
                } ?: apply {
                    // Kept media send only their id and stored authority and size, with no file
                    // part. The width and height come from the item itself, not from compression.
                    map["mediaList[$index].id"] = uriItem.id.toPlainRequestBody()
                    map["mediaList[$index].authority"] = uriItem.authority.toPlainRequestBody()
                    map["mediaList[$index].height"] = uriItem.height.toPlainRequestBody()
                    map["mediaList[$index].width"] = uriItem.width.toPlainRequestBody()
                }
            }
        }
    }.also { multipartList ->
        ApiServiceCoroutine().callApiCoroutine(
            apiCall = {
                apiRepositories.putUpdatePoiCommentAPI(
                    poiDataMap = multipartList.first,
                    mediaParts = multipartList.second
                )
            },
            apiType = "PUT_UPDATE_POI_COMMENT",
            dataProcessor = { jsonObject -> JsonObjectService.getJsonObject(jsonObject, "data") }
        ).also { dataPair ->
            val (resultModel, _) = dataPair
            // As with adding, only the result message is emitted and the response data is dropped.
            emitApiMessage(resultModel)
        }
    }
}
