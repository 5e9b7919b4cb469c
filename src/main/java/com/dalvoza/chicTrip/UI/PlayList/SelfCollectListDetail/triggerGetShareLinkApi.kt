package com.dalvoza.chicTrip.UI.PlayList.SelfCollectListDetail

import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import kotlinx.coroutines.launch

fun SelfCollectListDetailFragment.triggerGetShareLinkApi() {
    lifecycleScope.launch {
        val viewModel: SelfCollectListDetailFragmentViewModel = viewModel
        val repoService = AppClientManager.create(ApiRepositories::class.java)
        // Requests the play list deep link for collectListId. The response reaches the view model
        // through a callback tagged 1, not refresh's 0.
        val apiCall = repoService.postGetPlayListDeepLinkAPI(viewModel.collectListId)
        ApiService().httpResponseData(apiCall, PlayListApiListener(viewModel, 1))
    }
}
