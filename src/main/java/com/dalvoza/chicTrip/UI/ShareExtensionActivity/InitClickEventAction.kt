/*
 * Copies every POI in the view model's list into a playlist named by vm.playlistName. It logs the
 * action and shows the wait dialog on the calling thread. It then sends the request on the IO
 * dispatcher and passes the response to ShareExtensionApiListener with 1, where the link lookup
 * passes 0.
 */
package com.dalvoza.chicTrip.UI.ShareExtensionActivity

import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 將清單中全部 POI 複製至播放清單
 */
internal class InitClickEventAction(private val activity: ShareExtensionActivity) : () -> Unit {
    override fun invoke() {
        /**
         * 紀錄
         */
        activity.recordAddListLog()

        /**
         * 等待中
         */
        activity.showWaitDialog()

        /**
         * 複製 POI 至清單
         */
        activity.lifecycleScope.launch(Dispatchers.IO) {
            // The IDs come from poiList.value when the coroutine runs, not when the click
            // happened, and an empty list still sends a request with an empty ID array.
            activity.viewModel.let { vm ->
                val postByGoogleMapAPI = AppClientManager.client.create(ApiRepositories::class.java)
                    .postCopyPOIsPlaylistAPI(
                        arrayOf(),
                        vm.poiList.value.map { it.id }.toTypedArray(),
                        vm.playlistName,
                        ""
                    )
                // The result goes to ShareExtensionApiListener. Nothing here dismisses the wait dialog
                // shown above.
                ApiService().httpResponseData(
                    postByGoogleMapAPI,
                    ShareExtensionApiListener(vm, 1)
                )
            }
        }
    }
}
