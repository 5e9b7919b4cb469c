/*
 * Requests more of the playlist's item list. The response goes to ExpertCollectApiCallback with 1,
 * the same callback class the detail and share requests use with 0 and 3.
 */
package com.dalvoza.chicTrip.UI.PlayList.ExpertCollectListDetail

import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager

fun triggerCollectListPOIListApi(fragment: ExpertCollectListDetailFragment) {
    val viewModel = fragment.viewModel
    // Incremented before the request, so the call sends the new count: 0 becomes 1.
    viewModel.itemCount++
    val service = AppClientManager.create(ApiRepositories::class.java)
    ApiService().httpResponseData(
        service.getExpertPlayListDetailListAPI(
            viewModel.playlistId,
            viewModel.itemCount
        ),
        ExpertCollectApiCallback(
            viewModel,
            1
        )
    )
}
