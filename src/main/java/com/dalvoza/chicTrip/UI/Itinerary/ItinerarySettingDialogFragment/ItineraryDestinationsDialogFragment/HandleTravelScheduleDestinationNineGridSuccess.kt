/*
 * Reads the nine-grid destination list from a response, marks entries whose location key matches a
 * currently selected destination, and publishes them on the nine-grid stream. The work runs on the
 * IO dispatcher. Only once that block returns is the success message for the nine-grid endpoint
 * emitted.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment.ItineraryDestinationsDialogFragment

import app.ui.itinerary3.ItineraryDestinationObject
import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiUrlData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal suspend fun handleTravelScheduleDestinationNineGridSuccess(viewModel: ItineraryDestinationsDialogFragmentViewModel, response: JSONObject) {
    withContext(Dispatchers.IO) {
        // The list is nested one level down, in the "nineGridList" array inside the "data" object.
        val data = JsonObjectService.getJsonObject(response, "data")
        val dataList = JsonObjectService.getJsonArray(data, "nineGridList")
        val nineGridList = ItineraryDestinationObject.fromJsonArray(dataList)

        val currentSelected = viewModel.selectedSubject.value ?: arrayListOf()
        // Keying by location key makes each membership check a map lookup. Duplicate keys in the
        // selection collapse into one entry, which changes nothing because only presence is
        // tested.
        val selectedKeys = currentSelected.associateBy { it.getLocationKey() }

        // Mark grid entries that are already among the selected destinations
        nineGridList.forEach {
            val isSelected = selectedKeys.containsKey(it.getLocationKey())
            it.setSelected(isSelected)
        }

        viewModel.nineGridSubject.onNext(nineGridList.toMutableList())
    }

    // Sent after the grid is published, so anything reacting to this message finds nineGridSubject
    // already updated.
    viewModel._ApiMessageModel.onNext(ApiMessageModel(ApiUrlData.GET_TRAVEL_SCHEDULE_DESTINATION_NINE_GRID, true, ""))
}
