/*
 * Extension functions that run the fragment's API calls and map updates in its lifecycleScope, so
 * all of them are cancelled with the fragment's lifecycle. Two of them send a request through
 * ApiService with a PlayListApiListener built from the same viewModel, using a different integer
 * tag for each call. The third draws the viewModel's current POI list as markers and may then move
 * the camera.
 */
package com.dalvoza.chicTrip.UI.PlayList.OthersCollectListDetail

import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun OthersCollectListDetailFragment.triggerGetShareLinkApi() {
    lifecycleScope.launch {
        // 遞交取得分享連結 api
        ApiService().httpResponseData(
            AppClientManager.create(ApiRepositories::class.java).postGetPlayListDeepLinkAPI(viewModel.playListId),
            PlayListApiListener(viewModel, 1))
    }
}

/**
 * With 20 POIs already loaded, the request asks for items starting at position 20.
 */
fun OthersCollectListDetailFragment.triggerRefreshDataApi() {
    lifecycleScope.launch {
        // 遞交更新列表資料 api，以目前筆數作為起始位置
        ApiService().httpResponseData(
            AppClientManager.create(ApiRepositories::class.java).getPlayListDetailListAPI(
                viewModel.playListId,
                viewModel.poiListState.value.size),
            PlayListApiListener(viewModel, 0))
    }
}

/**
 * 更新地圖上的POI圖標
 */
fun OthersCollectListDetailFragment.updateMapMarkers(isInitializationDone: Boolean) {
    lifecycleScope.launch {
        mCollectListPOIMarkerService.addPOIs(viewModel.poiListState.value)

        // Once initialization is done, only the markers are redrawn and the camera is not moved.
        if (isInitializationDone) return@launch

        // 添加地圖相機自動移動到點位中心
        withContext(Dispatchers.IO) {
            // The 500 ms wait runs on the IO dispatcher, and fitCameraToPoints runs after it, back
            // on the scope's main dispatcher.
            delay(500L)
        }
        fitCameraToPoints()
    }
}
