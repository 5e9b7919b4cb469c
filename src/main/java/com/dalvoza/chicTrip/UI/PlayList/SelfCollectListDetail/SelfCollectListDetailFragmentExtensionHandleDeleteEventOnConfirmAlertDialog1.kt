/*
 * Runs when the delete-POIs confirmation is accepted. It logs an analytics event, then builds the
 * delete call from the request's playlist id, POI ids and select-all flag. It hands that call to
 * ApiService together with a DeletePlayListApiListener holding the view model and the original
 * request.
 */
package com.dalvoza.chicTrip.UI.PlayList.SelfCollectListDetail

import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.DeletePlayListPOIsRequest
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.CollectionList.CollectListFragmentGABuild

internal fun SelfCollectListDetailFragment.onConfirmAlertDialog(request: DeletePlayListPOIsRequest) {
    CollectListFragmentGABuild().onFavListDeletePoi()
    val model = viewModel
    // Creates the ApiRepositories client from the shared app client
    val call = (AppClientManager.create(ApiRepositories::class.java))
        .deletePlayListPOIsAPI(request.playlistId, request.poiIds.toTypedArray(), request.isSelectedAll)
    ApiService().httpResponseData(call, DeletePlayListApiListener(model, request))
}
