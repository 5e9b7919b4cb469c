/*
 * Marks the view model as being on its first load, then calls the detail API, in that order.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2

import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.POIInfoDialogFragmentV2ApiService.callGetPOIInfoDetailAPI

fun POIInfoDialogFragmentV2.initObserverLoadPOIInfo() {
    viewModel.isFirstLoad = true
    viewModel.callGetPOIInfoDetailAPI()
}
