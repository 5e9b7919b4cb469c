package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment

import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PoiMediaLikeRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Applies the like state on the IO dispatcher, then reports the successful API call.
 */
internal class PostMediaLikeSuccessCoroutine(private val model: TravelDetailFragmentViewModel, private val request: PoiMediaLikeRequest) {
  suspend fun invokeSuspend() {
    // The islike flag is passed on unchanged, and setLike runs off the caller's thread.
    withContext(Dispatchers.IO) { model.setLike(request.islike) }
    // Sent only once setLike has finished, because withContext suspends until its block returns.
    model.mApiStatusListener.onApiStatus(ApiMessageModel("POST_POI_MEDIA_LIKE", true, ""))
  }
}
