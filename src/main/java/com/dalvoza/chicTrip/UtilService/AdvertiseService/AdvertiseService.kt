/*
 * Fetches active advertisements from the API and turns the "data" array of the JSON response into
 * AdvertiseObject items. The network call runs blocking on the IO dispatcher inside a suspend
 * function.
 */
package com.dalvoza.chicTrip.UtilService.AdvertiseService

import com.dalvoza.chicTrip.UtilService.AdvertiseService.DataModel.AdvertiseObject
import com.dalvoza.chicTrip.UtilService.AdvertiseService.DataModel.AdvertiseRequestParams
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

class AdvertiseService {
    private val TAG = AdvertiseService::class.java.simpleName

    companion object {
        /**
         * Returns a new, independent instance on each call.
         */
        fun init(): AdvertiseService {
            return AdvertiseService()
        }
    }

    /**
     * Every failure path returns an empty list: a non-2xx status, a null body, malformed JSON or a
     * network exception. Callers therefore cannot tell "no ads" apart from an error.
     */
    internal suspend fun getAdvertises(requestParams: AdvertiseRequestParams): List<AdvertiseObject> {
        return withContext(Dispatchers.IO) {
            try {
                val client = AppClientManager.client.create(ApiRepositories::class.java)
                val response = client.postGetActiveAdvertiseBYPositionsAPI(requestParams).execute()

                if (response.isSuccessful) {
                    // A null body throws here, and the catch below turns that into an empty list.
                    val responseData = response.body()!!
                    val jsonObject = JSONObject(responseData)

                    val jsonArray = JsonObjectService.getJsonArray(jsonObject, "data")

                    val data = AdvertiseObject().setJsonArrayToObjectArray(jsonArray)
                    return@withContext data.toList()
                } else {
                    return@withContext emptyList()
                }
            } catch (e: Exception) {
                return@withContext emptyList()
            }
        }
    }
}
