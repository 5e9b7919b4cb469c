/*
 * Requests play list detail data for the view model's collectListId in a lifecycle-bound coroutine
 * and passes the response to a PlayListApiListener tagged 0.
 */
package com.dalvoza.chicTrip.UI.PlayList.SelfCollectListDetail

import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import kotlinx.coroutines.launch

fun SelfCollectListDetailFragment.triggerRefreshDataApi() {
    lifecycleScope.launch {
        val viewModel: SelfCollectListDetailFragmentViewModel = viewModel
        val repoService = AppClientManager.create(ApiRepositories::class.java)
        // The number of POIs already loaded goes with the id, so a poiList of 20 items sends 20.
        val apiCall = repoService.getPlayListDetailListAPI(viewModel.collectListId, viewModel.poiList.value.size)

        // Tag 0 sets this response apart from the share-link request, which uses tag 1.
        ApiService().httpResponseData(apiCall, PlayListApiListener(viewModel, 0))
    }
}
