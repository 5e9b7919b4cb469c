/*
 * Sends a request that sets one media item's permission to public, with an empty second argument,
 * from the view model's scope. MaterialPermissionCallback receives the reply and is given the same
 * media id, so its update event names the item that changed.
 */
package com.dalvoza.chicTrip.UI.Main.MyProfileFragment.ProfileMaterialPreviewDialogFragment

import androidx.lifecycle.viewModelScope

import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.MaterialPermissionEnum
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager

import kotlinx.coroutines.launch

/**
 * 呼叫 api 將使用者素材權限更新為公開
 */
internal fun ProFileMateriaPreviewViewModel.callUpdateMemberMaterialPermissionOrArticleUrlAPI(mediaId: String) {
    viewModelScope.launch {
        (AppClientManager.create(ApiRepositories::class.java) as ApiRepositories)
            .putMemberPermissionFollowUpOrArticleUrlAPI(mediaId, "", MaterialPermissionEnum.PUBLIC.permission)
            .also { call ->
                ApiService().apply {
                    // The qualified this passes the extension's view model, not the ApiService
                    // that apply makes the receiver.
                    httpResponseData(
                        call,
                        MaterialPermissionCallback(this@callUpdateMemberMaterialPermissionOrArticleUrlAPI, mediaId)
                    )
                }
            }
    }
}
