package com.dalvoza.chicTrip.UI.PlayList.CollectListDialogFragment

import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PostCopyPOIToCollectListRequest

/**
 * Sends the copy request, turning null id lists into empty arrays, and reports the result through a
 * type 1 listener on the view model.
 */
fun copyPoisToPlaylist(fragmentViewModel: CollectListDialogFragmentViewModel,body: PostCopyPOIToCollectListRequest){

        AppClientManager.create(ApiRepositories::class.java)
            .postCopyPOIsPlaylistAPI(body.playlistIds?.toTypedArray() ?: emptyArray(), body.poiIds?.toTypedArray() ?: emptyArray(), body.newCollectListName ?: "", body.sourcePlaylistId ?: "")
            .apply {
                ApiService().httpResponseData(
                    this, ApiResponseListener(fragmentViewModel,1)
                )
            }
}
