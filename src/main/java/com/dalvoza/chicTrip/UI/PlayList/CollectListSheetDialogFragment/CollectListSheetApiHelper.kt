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

        val api = AppClientManager.create(ApiRepositories::class.java)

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

    /**
     * Requests the next page of the member's playlists for the sheet's POI; the page starts after
     * the rows already listed, and its answer goes to the list handlers (kind 1).
     */
    @JvmStatic
    fun callGetPlayListList(fragment: CollectListSheetDialogFragment) {
        val viewModel = fragment.viewModel
        viewModel.isLoading = true
        val call = AppClientManager.create(ApiRepositories::class.java)
            .getPlayListListAPI(viewModel.poiId, viewModel.totalPlaylistCount, true)
        ApiService().httpResponseData(call, CollectListSheetCallback(viewModel, 1))
    }
}
