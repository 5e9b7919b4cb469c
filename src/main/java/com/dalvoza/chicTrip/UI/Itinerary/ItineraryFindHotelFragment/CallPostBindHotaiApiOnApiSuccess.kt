/*
 * Updates the profile's Hotai bind status through the DAO on the IO dispatcher, then emits a
 * POST_BIND_HOTAI success message. No response body is read.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindHotelFragment

import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiUrlData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ItineraryFindHotelFragmentViewModel.callPostBindHotaiApiOnApiSuccess() {

    this.apply {

        withContext(Dispatchers.IO) {

            //Update Bind Status
            this@callPostBindHotaiApiOnApiSuccess.mMyProfileDao.updateHotaiBindStatus()

        }

        // Runs after withContext returns, on the caller's dispatcher.
        this._ApiMessageModel.onNext(
            ApiMessageModel(

                ApiUrlData.POST_BIND_HOTAI,

                true,

                "",

                )

        )

    }

}
