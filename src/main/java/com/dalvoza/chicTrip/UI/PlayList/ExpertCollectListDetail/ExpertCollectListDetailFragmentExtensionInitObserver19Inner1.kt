/*
 * Posts the expert like setting for viewModel.playlistId through ApiService, and
 * ExpertCollectApiCallback, built with viewModel and the code 4, handles the result.
 */
package com.dalvoza.chicTrip.UI.PlayList.ExpertCollectListDetail

import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager

suspend fun ExpertCollectListDetailFragment.initObserver19Inner1(idx: Int) {
    (if(idx==0) {
        // An idx of 0 sends false with 0.
        ApiService().httpResponseData(
            AppClientManager.create(ApiRepositories::class.java)
                .postSettingPlaylistExpertLikeAPI(
                    viewModel.playlistId,
                    false,
                    0
                ),
            ExpertCollectApiCallback(viewModel, 4)
        )
    }else {
        // Any other idx, negative included, sends true with idx itself; for example, idx 3 sends
        // true and 3.
        ApiService().httpResponseData(
            AppClientManager.create(ApiRepositories::class.java)
                .postSettingPlaylistExpertLikeAPI(
                    viewModel.playlistId,
                    true,
                    idx
                ),
            ExpertCollectApiCallback(viewModel, 4)
        )

    })
}
