/*
 * Posts a request to create a share deep link for the current playlist id. The response goes to
 * ExpertCollectApiCallback with 3, the same callback class the detail (0) and item-list (1)
 * requests use.
 */
package com.dalvoza.chicTrip.UI.PlayList.ExpertCollectListDetail

import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager

fun triggerCreateShareDeepLinkApi(fragment: ExpertCollectListDetailFragment) {
    val viewModel = fragment.viewModel
    val service = AppClientManager.create(ApiRepositories::class.java)
    ApiService().httpResponseData(
        service.postCreateShareExpertPlayListDeepLinkAPI(viewModel.playlistId),
        ExpertCollectApiCallback(
            viewModel,
            3
        )
    )
}
