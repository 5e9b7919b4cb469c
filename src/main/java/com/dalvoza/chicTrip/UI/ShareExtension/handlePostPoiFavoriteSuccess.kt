/*
 * Reports success for POST_POI_FAVORITE after an empty hop to the IO dispatcher; no response body
 * is read.
 */
package com.dalvoza.chicTrip.UI.ShareExtension

import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiUrlData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun SendMessageViewModel.handlePostPoiFavoriteSuccess(){
    withContext(Dispatchers.IO){
        // nothing
    }
    mApiStatusListener.onApiStatus(ApiMessageModel(ApiUrlData.POST_POI_FAVORITE, true, ""))
}
