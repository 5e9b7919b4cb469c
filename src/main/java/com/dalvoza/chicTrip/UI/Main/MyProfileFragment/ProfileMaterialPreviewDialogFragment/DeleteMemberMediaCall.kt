/*
 * Sends a delete request for one media id from the view model's scope and routes the reply to
 * MediaApiCallback with type 0, which reports the outcome as DELETE_MEMBER_DELETE_MEDIA.
 */
package com.dalvoza.chicTrip.UI.Main.MyProfileFragment.ProfileMaterialPreviewDialogFragment

import androidx.lifecycle.viewModelScope

import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager

import kotlinx.coroutines.launch

/**
 * 刪除使用者素材
 */
internal fun ProFileMateriaPreviewViewModel.callDeleteMemberMediaAPI(mediaId: String) {
    viewModelScope.launch {
        (AppClientManager.create(ApiRepositories::class.java) as ApiRepositories)
            .deleteMemberMediaAPI(mediaId)
            .also { call ->
                ApiService().apply {
                    // Type 0 selects the delete branch in each of the callback's three handlers.
                    httpResponseData(
                        call,
                        MediaApiCallback(this@callDeleteMemberMediaAPI, 0)
                    )
                }
            }
    }
}
