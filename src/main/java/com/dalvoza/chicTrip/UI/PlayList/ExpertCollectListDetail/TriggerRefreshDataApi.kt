/*
 * Reloads the playlist detail for viewModel.playlistId and routes the response to
 * ExpertCollectApiCallback with 0. Unlike the item-list request, it leaves itemCount unchanged.
 */
package com.dalvoza.chicTrip.UI.PlayList.ExpertCollectListDetail

import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager

fun triggerRefreshDataApi(fragment: ExpertCollectListDetailFragment) {
    val viewModel = fragment.viewModel
    val service = AppClientManager.create(ApiRepositories::class.java)
    ApiService().httpResponseData(
        // The detail (overview) is always asked for from its first page.
        service.getExpertPlaylistDetailAPI(viewModel.playlistId, 0),
        ExpertCollectApiCallback(
            viewModel,
            0
        )
    )
}
