package com.dalvoza.chicTrip.UI.PlayList.SelfCollectListDetail

import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager

/**
 * Sends the list's id (viewModel.collectListId); PlayListApiListener gets the response together with
 * the code 2.
 */
internal fun SelfCollectListDetailFragment.confirmDeletePlayList() {
    val body = viewModel.collectListId
    val api = AppClientManager.client.create(ApiRepositories::class.java)
    val call = api.deletePlayListAPI(body)
    ApiService().httpResponseData(
        call,
        PlayListApiListener(viewModel, 2)
    )
}
