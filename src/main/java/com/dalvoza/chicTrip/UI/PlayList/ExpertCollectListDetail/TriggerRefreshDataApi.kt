package com.dalvoza.chicTrip.UI.PlayList.ExpertCollectListDetail

import com.google.android.gms.internal.mlkit_vision_barcode.b_2
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager

/**
 * Reloads the playlist detail by playlistId without touching itemCount; the callback is built with
 * 0.
 */
fun triggerRefreshDataApi(fragment: ExpertCollectListDetailFragment) {
    val viewModel = fragment.viewModel
    val service = b_2.m(AppClientManager.Companion, ApiRepositories::class.java, "create(...)") as ApiRepositories
    ApiService().httpResponseData(
        service.getExpertPlaylistDetailAPI(viewModel.playlistId),
        ExpertCollectApiCallback(
            viewModel,
            0
        )
    )
}
