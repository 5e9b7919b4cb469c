/*
 * Handles a successful Agoda store URL response. It reads the string under "data" on the IO
 * dispatcher and stores it in the view model's statusText. It then emits a GET_AGODA_STORE_URL
 * success message so observers can react.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindHotelFragment

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiUrlData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal suspend fun ItineraryFindHotelFragmentViewModel.callGetAgodaStoreUrlApiOnApiSuccess(response: JSONObject) {

    this.apply {

        withContext(Dispatchers.IO) {

            val data = JsonObjectService.getString(response, "data")

            this@callGetAgodaStoreUrlApiOnApiSuccess.apply {

                // The value is stored before the message below is sent, so an observer that reacts
                // to the message can read the new statusText.
                this.statusText = data

            }

            // Notified from the IO context, right after the value is stored
            this@callGetAgodaStoreUrlApiOnApiSuccess._ApiMessageModel.onNext(
                ApiMessageModel(

                    ApiUrlData.GET_AGODA_STORE_URL,

                    true,

                    "",

                    )

            )

        }

    }

}
