/*
 * Asks the server to copy the current play list by its id. The response is handed to a
 * PlayListApiListener created with the view model and code 2.
 */
package com.dalvoza.chicTrip.UI.PlayList.OthersCollectListDetail


import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager

import kotlinx.coroutines.CoroutineScope

// 複製清單
class CopyListApiAction(private val fragment: OthersCollectListDetailFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The title is cleared before the request goes out, so it stays empty while the copy is
        // pending.
        fragment.viewModel.playListTitle = ""
        val call = (AppClientManager.create(ApiRepositories::class.java)).postCopyPlayListAPI(fragment.viewModel.playListId)
        ApiService().httpResponseData(call, PlayListApiListener(fragment.viewModel, 2))
    }
}
