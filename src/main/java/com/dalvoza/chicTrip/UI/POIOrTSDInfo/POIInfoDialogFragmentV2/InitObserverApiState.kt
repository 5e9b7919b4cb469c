/*
 * Sends an API state message to the fragment's onApiState handler.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2

import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel

fun POIInfoDialogFragmentV2.initObserverApiState(it: ApiMessageModel) {
    onApiState(it)
}
