/*
 * Parses the "data" array of a response into location objects, stores them on the view model, then
 * posts a success message.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment.LocationFilterSheetFragment

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UI.Main.HomeFragment.ViewGroup.RalmeMexView.DataModel.RalmeMexLocationInfoObject
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

suspend fun loadTopNSecondLocationList(
    model: LocationFilterSheetFragmentViewModel,
    data: JSONObject,
) {
    // Reading and converting the JSON run on the IO dispatcher; the caller's context resumes
    // afterward.
    withContext(Dispatchers.IO) {
        JsonObjectService.getJsonArray(data, "data").also { array ->
            model.secondLocations.value = RalmeMexLocationInfoObject.fromJsonArray(array)
        }
    }
    // Sent only after the block above finishes, so listeners find secondLocations already set; if
    // parsing throws, no message is sent.
    model._ApiMessageModel.onNext(
        ApiMessageModel(
            "GET_TOP_N_SECOND_LOCATION_LIST",
            true,
            ""
        )
    )
}
