/*
 * Creates a new AdvertiseService and requests advertising for the recommend position of the
 * select-location screen. It then stores the response in the view model's advertise flow.
 */
package com.dalvoza.chicTrip.UI.SelectedLocation

import com.dalvoza.chicTrip.UtilService.AdvertiseService.AdvertiseService
import com.dalvoza.chicTrip.UtilService.AdvertiseService.DataModel.AdvertisePositionEnum
import com.dalvoza.chicTrip.UtilService.AdvertiseService.DataModel.AdvertiseRequestParams

/**
 * Loads recommendation advertising data for the selected location page.
 */
internal suspend fun SelectedLocationFragment.loadRecommendPageAdvertiseData() {
    val advertiseService = AdvertiseService()
    val advertiseResponse = advertiseService.getAdvertises(
        AdvertiseRequestParams(AdvertisePositionEnum.SELECT_LOCATION_RECOMMEND.position)
    )
    // Replaces whatever response the flow held before.
    viewModel.advertiseFlow.value = advertiseResponse
}
