/*
 * Sends the chosen area's location key to the click-location API with a listener tagged 3, then
 * gives the area to the optional callback.
 */
package com.dalvoza.chicTrip.UI.SelectedLocation

import com.dalvoza.chicTrip.UI.SelectedLocation.DataModel.AreaModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager

/**
 * Reports the chosen area, passes it to the selection callback and closes the dialog.
 */
internal suspend fun SelectedLocationFragment.confirmAreaSelection(areaModel: AreaModel) {
    ApiService().httpResponseData(
        AppClientManager.create(ApiRepositories::class.java)
            .postSelectAreaAddClickLocationAPI(areaModel.locationKey),
        SelectedLocationApiListener(viewModel, 3)
    )
    // If no callback is set, the area is not passed on, but the dialog still closes on the next
    // line.
    callback?.invoke(areaModel)
    dismissDialogFragment()
}
