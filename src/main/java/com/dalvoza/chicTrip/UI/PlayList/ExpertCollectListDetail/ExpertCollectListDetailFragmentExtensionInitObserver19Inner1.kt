package com.dalvoza.chicTrip.UI.PlayList.ExpertCollectListDetail

import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager

suspend fun ExpertCollectListDetailFragment.initObserver19Inner1(idx: Int) {
    (if(idx==0) {
        ApiService().httpResponseData(
            AppClientManager.create(ApiRepositories::class.java)
                .postSettingPlaylistExpertLikeAPI(
                    viewModel.playlistItemId,
                    false,
                    0
                ),
            APICavityLambdaManager(viewModel, 4)
        )
    }else {
        ApiService().httpResponseData(
            AppClientManager.create(ApiRepositories::class.java)
                .postSettingPlaylistExpertLikeAPI(
                    viewModel.playlistItemId,
                    true,
                    idx
                ),
            APICavityLambdaManager(viewModel, 4)
        )

    })
}
