package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.CommentDetailDialogFragment

import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel

/**
 * handle api message model
 * @param model ApiMessageModel
 * @param fragment CommentDetailDialogFragment
 */
fun handleApiMessage(model: ApiMessageModel, fragment: CommentDetailDialogFragment) {
    // Every message goes straight to the fragment's onApiState, with no filtering here.
    fragment.onApiState(model)
}
