/*
 * Reports POST_POI_MEDIA_LIKE success to the view model's status listener, without reading any
 * response body.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment

import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel

internal fun POIInfoViewModel.onMediaLikeApiSuccess() {
    mApiStatusListener.onApiStatus(ApiMessageModel("POST_POI_MEDIA_LIKE", true, ""))
}
