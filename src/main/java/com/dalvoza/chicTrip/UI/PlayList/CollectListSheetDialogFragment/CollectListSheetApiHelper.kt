package com.dalvoza.chicTrip.UI.PlayList.CollectListSheetDialogFragment

import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PostAddPoiToCollectListRequest

/**
 * Each call builds a new ApiRepositories proxy and ApiService. The request lists are converted to
 * arrays for the endpoint.
 */
object CollectListSheetApiHelper {
    @JvmStatic
    fun callAddPoiToCollectList(
        viewModel: CollectListSheetDialogFragmentViewModel,
        request: PostAddPoiToCollectListRequest
    ) {

        val api = AppClientManager.client
            .create(ApiRepositories::class.java)

        val playlistIdsParam = request.playlistIds.toTypedArray()
        val poiIdsParam = request.poiIds.toTypedArray()
        val maintainPlaylistIdsParam = request.maintainPlaylistIds.toTypedArray()
        val newCollectListName = request.newCollectListName

        // Arguments go in as playlist ids, maintain ids, POI ids, then the name. Keep this order
        // in step with the postAddPOIToCollectListAPI signature.
        val call = api.postAddPOIToCollectListAPI(
            playlistIdsParam,
            maintainPlaylistIdsParam,
            poiIdsParam,
            newCollectListName
        )

        // Kind 0 routes results to the add-POI handlers and the "POST_ADD_POI_PLAYLIST" status
        // tag.
        val apiService = ApiService()
        apiService.httpResponseData(
            call, CollectListSheetCallback(viewModel, 0)
        )

    }
}
