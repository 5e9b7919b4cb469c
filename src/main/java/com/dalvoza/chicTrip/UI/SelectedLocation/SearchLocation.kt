/*
 * An empty keyword makes no request: it sets the error flow to an empty list and refreshes the
 * result adapter. Any other keyword goes to the location-search API with a listener tagged 0.
 */
package com.dalvoza.chicTrip.UI.SelectedLocation

import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager

/**
 * Executes the location search flow or clears results when the query is empty.
 */
internal suspend fun SelectedLocationFragment.searchLocation(searchKeyword: String) {
    if (searchKeyword.isEmpty()) {
        viewModel.errorFlow.value = mutableListOf()
        updateResultAdapter()
        return
    }

    ApiService().httpResponseData(
        AppClientManager.create(ApiRepositories::class.java).getLocationSearchAPI(searchKeyword),
        SelectedLocationApiListener(viewModel, 0)
    )
}
