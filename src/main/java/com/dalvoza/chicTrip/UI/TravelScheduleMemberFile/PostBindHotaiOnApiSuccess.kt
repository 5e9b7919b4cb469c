/*
 * Records the Hotai binding in the local profile store on the IO dispatcher, then reports
 * POST_BIND_HOTAI as succeeded.
 */
package com.dalvoza.chicTrip.UI.TravelScheduleMemberFile

import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiUrlData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun TravelScheduleMemberFileViewModel.onPostBindHotaiApiSuccess() {

    withContext(Dispatchers.IO)
    {
        mMyProfileDao.updateHotaiBindStatus()
    }

    // This is sent only after the DAO update returns.
    mApiStatusListener.onApiStatus(ApiMessageModel(ApiUrlData.POST_BIND_HOTAI, true, ""))

}
