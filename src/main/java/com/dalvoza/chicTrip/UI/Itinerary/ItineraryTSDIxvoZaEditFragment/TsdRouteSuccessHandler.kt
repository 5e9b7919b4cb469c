/*
 * After the route update call succeeds, copies the long from the reply's "data" field into the
 * itinerary data service through updateUpdateTime on the IO dispatcher. It then announces
 * PUT_SET_TSD_ROUTE success to the view model.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryDataService.ItineraryDataServiceExtension
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/*
* 設定TSD路線接口輸出
* */
internal class TsdRouteSuccessHandler(
    private val data: JSONObject,
    private val viewModel: ItineraryTSDIxvoZaEditFragmentViewModel,
) {

    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            val updateTime = JsonObjectService.getLong(data, "data")
            with(ItineraryDataServiceExtension) {
                viewModel.getItineraryDataService.updateUpdateTime(updateTime)
            }
        }
        // Runs back in the caller's context once withContext has finished, so observers see
        // success only after updateUpdateTime returns.
        viewModel._ApiMessageModel.onNext(
            ApiMessageModel("PUT_SET_TSD_ROUTE", isSuccess = true, "")
        )
    }
}
