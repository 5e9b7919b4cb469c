/*
 * Handles a successful third-party login response. On the IO dispatcher it reads the "data" object
 * and its memberId, and tags crash reports with that id. It then passes the data, with the
 * caller's name, provider, provider user id and email, to the profile DAO. A
 * POST_LOGIN_THIRD_PARTY success message follows only after that block returns.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindHotelFragment

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiUrlData
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal suspend fun ItineraryFindHotelFragmentViewModel.callLoginThirdPartyApiOnApiSuccess(

    response: JSONObject,

    mName: String,

    mThirdPartyLoginCompany: String,

    mThirdPartyUserId: String,

    mEmail: String

) {

    this.apply {

        withContext(Dispatchers.IO) {

            val data = JsonObjectService.getJsonObject(response, "data")

            val memberId = JsonObjectService.getString(data, "memberId")


            //For Firebase Crashlytics
            FunctionService.setFirebaseCrashlyticsInfo(memberId)

            //POST_LOGIN_THIRD_PARTY
            this@callLoginThirdPartyApiOnApiSuccess.mMyProfileDao.handleLoginApiResponseJSONObject(

                data,

                mName,

                mThirdPartyLoginCompany,

                mThirdPartyUserId,

                mEmail,

                )

        }

        // This is outside withContext, so it waits for the DAO call to finish and runs on the
        // calling coroutine's dispatcher, not on IO.
        this._ApiMessageModel.onNext(
            ApiMessageModel(

                ApiUrlData.POST_LOGIN_THIRD_PARTY,

                true,

                "",

                )

        )

    }

}
