/*
 * Requests the second-level location list for the country selected in the top list. The API
 * response goes to a TopLocationApiListener bound to the shared view model.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment.LocationFilterSheetFragment

import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager

internal suspend fun LocationFilterSheetFragment.loadTopSecondLocations() {
    // When no top location is selected, no request is made.
    viewModel.topLocations.value.find { it.isSelected }?.countryId?.let { countryId ->
        ApiService().run {
            httpResponseData(
                AppClientManager.retrofit.create(ApiRepositories::class.java)
                    .getTopNSecondLocationListAPI(countryId = countryId),
                TopLocationApiListener(viewModel),
            )
        }
    }
}
