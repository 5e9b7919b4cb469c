/*
 * Receives the reply to the request that sets a media item's permission to public and turns it
 * into status reports under PUT_MEMBER_MATERIAL_PERMISSION_OR_FOLLOW_UP_LINK on the view model's
 * listener. On success it also posts an update event on the flow event bus so other subscribed
 * pages learn of the change.
 */
package com.dalvoza.chicTrip.UI.Main.MyProfileFragment.ProfileMaterialPreviewDialogFragment

import androidx.lifecycle.viewModelScope

import com.dalvoza.chicTrip.UI.Main.MyProfileFragment.UpdateMaterialPermissionArticleUrlEvent
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.MaterialPermissionEnum
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.OnApiListener
import com.dalvoza.chicTrip.UtilService.FlowEventBus.FlowEventBusUnit

import kotlinx.coroutines.launch

import org.json.JSONObject

class MaterialPermissionCallback(val viewModel: ProFileMateriaPreviewViewModel, val mediaId: String): OnApiListener<JSONObject> {

    override fun onApiSuccess(data: JSONObject, type: Int) {
        // The event carries the media id, an empty second value and the public permission, the
        // same arguments the request sent. Within this coroutine the success status is reported
        // after the post call.
        viewModel.viewModelScope.launch {
            // 更新成功，打更新事件給其他訂閱進來的頁面知道
            FlowEventBusUnit.post(UpdateMaterialPermissionArticleUrlEvent(mediaId, "", MaterialPermissionEnum.PUBLIC.permission ))
            viewModel.mApiStatusListener.onApiStatus(ApiMessageModel("PUT_MEMBER_MATERIAL_PERMISSION_OR_FOLLOW_UP_LINK", true, ""))
        }
    }

    override fun onApiError(data: JSONObject, message: String, statusCode: Int) {
        // API-level and HTTP-level failures produce the same report, and the response body is not
        // forwarded.
        viewModel.mApiStatusListener.onApiStatus(ApiMessageModel("PUT_MEMBER_MATERIAL_PERMISSION_OR_FOLLOW_UP_LINK", false, message, statusCode))

    }

    override fun onHttpError(message: String, statusCode: Int) {
        viewModel.mApiStatusListener.onApiStatus(ApiMessageModel("PUT_MEMBER_MATERIAL_PERMISSION_OR_FOLLOW_UP_LINK", false, message, statusCode))
    }
}
