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
 * Builds a multipart form for a new comment on poiId. The form is assembled on the IO dispatcher
 * because each image is compressed from its file before upload.
 */
internal suspend fun WriteCommentDialogFragmentViewModel.callPostAddPoiComment(
    context: Context, score: Int, message: String, mediaList: List<POIInfoDataMaterialObject>
) {

    withContext(Dispatchers.IO) {
        (mutableMapOf<String, RequestBody>() to mutableListOf<MultipartBody.Part>()).also { (map, mediaParts) ->

            map["poiId"] = poiId.toPlainRequestBody()
            map["score"] = score.toPlainRequestBody()
            map["message"] = message.toPlainRequestBody()

            // Each picked image is compressed and sent as a file part with its metadata as form fields
            mediaList.forEachIndexed { index, uriItem ->
                uriItem.mediaInfo?.let { mediaInfo ->
                    MediaHelper.compressImageFile(
                        context, mediaInfo.file
                    ).also { compressData ->
                        val (compressFile, mediaWidth, mediaHeight) = compressData
                        // If compression yields no file, that index gets no fields and no file
                        // part, so the indices sent can have gaps. Items without mediaInfo are
                        // skipped the same way.
                        compressFile?.also {
                            // All fields for one image share the same mediaList[index] prefix as
                            // its contentFile part. This lets the server pair the metadata with
                            // the file.
                            map["mediaList[$index].authority"] =
                                uriItem.authority.toPlainRequestBody()
                            map["mediaList[$index].height"] = mediaHeight.toPlainRequestBody()
                            map["mediaList[$index].width"] = mediaWidth.toPlainRequestBody()
                            map["mediaList[$index].fileName"] =
                                mediaInfo.fileName.toPlainRequestBody()
                            // The part is always labelled image/jpeg, whatever the picked file's
                            // format.
                            mediaParts.add(
                                MultipartBody.Part.createFormData(
                                    "mediaList[$index].contentFile",
                                    compressFile.name,
                                    compressFile.asRequestBody("image/jpeg".toMediaTypeOrNull())
                                )
                            )
                        }
                    }
                }
            }
        }
    }.also { multipartList ->
        ApiServiceCoroutine().callApiCoroutine(
            apiCall = {
                apiRepositories.postAddPoiCommentAPI(
                    poiDataMap = multipartList.first, mediaParts = multipartList.second
                )
            },
            apiType = "POST_ADD_POI_COMMENT",
            dataProcessor = { jsonObject -> JsonObjectService.getJsonObject(jsonObject, "data") }
        ).also { dataPair ->
            val (resultModel, _) = dataPair
            // The response data is not used here; only the result message is passed on.
            emitApiMessage(resultModel)
        }
    }
}
