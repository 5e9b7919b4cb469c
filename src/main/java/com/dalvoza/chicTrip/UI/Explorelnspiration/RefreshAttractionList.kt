/*
 * Requests the next attraction-list page and passes the response to an
 * ExploreInspirationApiListener with the view model and tag 5.
 */
package com.dalvoza.chicTrip.UI.Explorelnspiration

import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager

fun ExploreInspirationFragment.refreshAttractionList() {
    // collectPage is pre-incremented, so a counter at 0 asks for page 1.
    val call = AppClientManager.create(ApiRepositories::class.java)
        .postAttractionListAPI(++viewModel.collectPage, mutableListOf(), "")
    ApiService().httpResponseData(call,
        ExploreInspirationApiListener(
            this.viewModel,
            5
        )
    )
}
