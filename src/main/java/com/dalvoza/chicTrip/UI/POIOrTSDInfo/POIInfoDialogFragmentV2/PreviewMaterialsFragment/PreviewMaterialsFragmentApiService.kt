/*
 * Extension functions that send the preview screen's delete, permission and like requests from
 * PreviewMaterialsFragmentViewModel. Each one launches a coroutine, runs the repository call
 * through callApiCoroutine with its own type tag, pulls the "data" object out of the reply, and
 * passes the first component of the result to emitApiMessage. Results reach observers of the view
 * model's message stream and are not returned to the caller.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.PreviewMaterialsFragment

import androidx.lifecycle.viewModelScope
import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.MaterialPermissionEnum
import com.dalvoza.chicTrip.UtilService.ApiService.ApiServiceCoroutine
import kotlinx.coroutines.launch

const val idleLabel = 0
const val doneLabel = 0

fun PreviewMaterialsFragmentViewModel.callDeleteMemberMediaAPI(mediaId: String) {
    // Runs in viewModelScope, so the request is cancelled if the view model is cleared before it
    // finishes.
    viewModelScope.launch {
        val mData = ApiServiceCoroutine().callApiCoroutine({
            apiRepositories.deleteMemberMediaAPI(mediaId)
        }, "DELETE_MEMBER_DELETE_MEDIA") { jsonObject ->
            JsonObjectService.getJsonObject(jsonObject, "data")
        }.first
        emitApiMessage(mData)
    }
}

fun PreviewMaterialsFragmentViewModel.callUpdateMemberMaterialPermissionOrArticleUrlAPI(
    mediaId: String
) {
    viewModelScope.launch {
        val mData = ApiServiceCoroutine().callApiCoroutine({
            // The permission is fixed to PUBLIC, so this call can only make the media public,
            // whatever the caller wants.
            apiRepositories.putMemberPermissionFollowUpOrArticleUrlAPI(
                mediaId, "", MaterialPermissionEnum.PUBLIC.permission
            )
        }, "PUT_MEMBER_MATERIAL_PERMISSION_OR_FOLLOW_UP_LINK") { jsonObject ->
            JsonObjectService.getJsonObject(jsonObject, "data")
        }.first
        emitApiMessage(mData)
    }
}

fun PreviewMaterialsFragmentViewModel.callPostMediaLikeAPI(mediaId: String, isLike: Boolean) {
    viewModelScope.launch {
        val mData = ApiServiceCoroutine().callApiCoroutine({
            // isLike is passed through unchanged, so the caller chooses between like and unlike.
            apiRepositories.postPoiMediaLikeAPI(mediaId, isLike)
        }, "POST_POI_MEDIA_LIKE") { jsonObject ->
            JsonObjectService.getJsonObject(jsonObject, "data")
        }.first
        emitApiMessage(mData)
    }
}
