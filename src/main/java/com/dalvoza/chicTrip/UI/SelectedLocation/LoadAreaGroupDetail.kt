/*
 * Before the group-detail request, the primary and secondary index flows each get l(null, 0) and
 * the page-change flow gets l(null, false). The API listener is built with the same areaGroupId.
 */
package com.dalvoza.chicTrip.UI.SelectedLocation

import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager

/**
 * Resets the page state and loads the detail of the selected area group.
 */
internal suspend fun SelectedLocationFragment.loadAreaGroupDetail(areaGroupId: Int) {
    viewModel.primaryIndexFlow.l(null, 0)
    viewModel.secondaryIndexFlow.l(null, 0)
    viewModel.pageChangeEnabledFlow.l(null, false)

    ApiService().httpResponseData(
        AppClientManager.create(ApiRepositories::class.java).getSelectAreaGroupDetailAPI(areaGroupId),
        AreaGroupDetailApiListener(viewModel, areaGroupId)
    )
}
