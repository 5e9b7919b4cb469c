/*
 * Turns a location-search response into destination objects, marks each one whose location key is
 * already in the view model's selected list, and pushes them to the search stream. The parsing and
 * marking run on the IO dispatcher. The success message for the search endpoint is sent only after
 * that block has returned.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment.ItineraryDestinationsDialogFragment

import app.ui.itinerary3.ItineraryDestinationObject
import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiUrlData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal suspend fun handleLocationSearchSuccess(viewModel: ItineraryDestinationsDialogFragmentViewModel, response: JSONObject) {
    withContext(Dispatchers.IO) {
        val data = JsonObjectService.getJsonArray(response, "data")
        val searchResults = ItineraryDestinationObject.fromJsonArray(data)

        // With no selection yet, this falls back to an empty list, so every result is marked not
        // selected.
        val currentSelected = viewModel.selectedSubject.value ?: arrayListOf()
        val selectedKeys = currentSelected.associateBy { it.getLocationKey() }

        // Mark results that are already among the selected destinations
        searchResults.forEach {
            val isSelected = selectedKeys.containsKey(it.getLocationKey())
            it.setSelected(isSelected)
        }

        viewModel.searchSubject.onNext(searchResults.toMutableList())
    }

    // This runs after withContext returns, so the results have already been pushed when the
    // success message goes out.
    viewModel._ApiMessageModel.onNext(ApiMessageModel(ApiUrlData.GET_LOCATION_SEARCH, true, ""))
}
