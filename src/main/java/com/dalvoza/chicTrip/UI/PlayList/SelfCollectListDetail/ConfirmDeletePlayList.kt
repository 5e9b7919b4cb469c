package com.dalvoza.chicTrip.UI.PlayList.SelfCollectListDetail

import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager

/**
 * Sends the body held in viewModel.pendingBody; HttpApiListener gets the response together with
 * the code 2.
 */
internal fun SelfCollectListDetailFragment.confirmDeletePlayList() {
    val body = viewModel.pendingBody
    val api = AppClientManager.client.create(ApiRepositories::class.java)
    val call = api.deletePlayListAPI(body)
    ApiService().httpResponseData(
        call,
        HttpApiListener(viewModel, 2)
    )
}
