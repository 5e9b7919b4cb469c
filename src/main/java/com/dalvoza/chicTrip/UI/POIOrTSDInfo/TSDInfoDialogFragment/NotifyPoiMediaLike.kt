/*
 * Publishes a success message tagged POST_POI_MEDIA_LIKE on the view model's message stream,
 * without reading any response data.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.TSDInfoDialogFragment

import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel

/**
 *  通知 POI 媒體按讚完成
 *
 */
fun TSDInfoDialogFragmentViewModel.notifyPoiMediaLike() {
    _ApiMessageModel.onNext(ApiMessageModel("POST_POI_MEDIA_LIKE", true, ""))
}
