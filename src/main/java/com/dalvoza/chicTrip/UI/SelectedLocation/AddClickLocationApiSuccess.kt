/*
 * Reports a successful add-click-location call by emitting an ApiMessageModel keyed
 * POST_ADD_CLICK_LOCATION, without reading any response data.
 */
package com.dalvoza.chicTrip.UI.SelectedLocation

import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel

fun SelectedLocationFragmentViewModel.addClickLocationApiSuccess() {
    _ApiMessageModel.onNext(ApiMessageModel("POST_ADD_CLICK_LOCATION", true, ""))
}
