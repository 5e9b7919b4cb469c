package com.dalvoza.chicTrip.UI.PlayList.ExpertCollectListDetail

import com.google.android.gms.internal.mlkit_vision_barcode.b_2
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager

/**
 * Unlike the list fetch, this leaves itemCount unchanged and sends only playlistId; the callback
 * is built with 3.
 */
fun triggerCreateShareDeepLinkApi(fragment: ExpertCollectListDetailFragment) {
    val viewModel = fragment.viewModel
    val service = b_2.m(AppClientManager.Companion, ApiRepositories::class.java, "create(...)") as ApiRepositories
    ApiService().httpResponseData(
        service.postCreateShareExpertPlayListDeepLinkAPI(viewModel.playlistId),
        ExpertCollectApiCallback(
            viewModel,
            3
        )
    )
}
