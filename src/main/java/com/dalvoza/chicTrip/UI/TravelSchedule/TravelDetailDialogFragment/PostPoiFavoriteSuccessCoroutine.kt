package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment

import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PoiFavoriteRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Updates the favorite flag of the current POI on the IO dispatcher, then reports the successful API call.
 */
internal class PostPoiFavoriteSuccessCoroutine(private val model: TravelDetailFragmentViewModel, private val request: PoiFavoriteRequest) {
  suspend fun invokeSuspend() {
    // With no POI event value present, the safe calls skip the update, but success is still
    // reported below.
    withContext(Dispatchers.IO) { model.poiInfoEvent.value?.peekContent()?.setFavorite(request.isfavorite) }
    model.mApiStatusListener.onApiStatus(ApiMessageModel("POST_POI_FAVORITE", true, ""))
  }

}
