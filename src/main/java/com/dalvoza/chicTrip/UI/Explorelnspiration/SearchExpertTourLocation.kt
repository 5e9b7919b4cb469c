/*
 * Searches expert tours by a location keyword and routes the response to an
 * ExploreInspirationApiListener with tag 3.
 */
package com.dalvoza.chicTrip.UI.Explorelnspiration

import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager

fun ExploreInspirationFragment.searchExpertTourLocation(keyword: String) {
    // Empties the overview list first, so earlier results are cleared before the search reply
    // arrives.
    viewModel.overviewList.value = arrayListOf()

    val call = AppClientManager.create(ApiRepositories::class.java)
        .getExpertTourSearchLocationAPI(keyword)
    ApiService().httpResponseData(call,
        ExploreInspirationApiListener(
            this.viewModel,
            3
        )
    )
}
