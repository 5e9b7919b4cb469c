/*
 * Handles a successful member center info response. The "data" object is passed to the profile DAO
 * on the IO dispatcher. Once that returns, a GET_MEMBER_CENTER_INFO success message is emitted
 * from the caller's context.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindHotelFragment

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiUrlData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal suspend fun ItineraryFindHotelFragmentViewModel.callMemberCenterInfoApiOnApiSuccess(response: JSONObject) {

    this.apply {

        withContext(Dispatchers.IO) {

            val data = JsonObjectService.getJsonObject(response, "data")

            //GET_MEMBER_CENTER_INFO
            this@callMemberCenterInfoApiOnApiSuccess.mMyProfileDao.handleMemberCenterInfoApiResponseJSONObject(data)

        }

        // Sent only after the DAO has handled the data, so observers react to the processed info.
        this._ApiMessageModel.onNext(
            ApiMessageModel(

                ApiUrlData.GET_MEMBER_CENTER_INFO,

                true,

                "",

                )

        )

    }

}
