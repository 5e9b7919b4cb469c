/*
 * Deletes a POI comment by calling the view model's delete-comment API extension with the captured
 * comment model. The fragment's view model is read when the action is invoked.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2

import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.POIInfoDialogFragmentV2ApiService.callDeleteCommentAPI

import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIComment.POICommentItemModel

internal class DeleteCommentAction(
    private val fragment: POIInfoDialogFragmentV2,
    private val model: POICommentItemModel
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.let { viewModel ->
            viewModel.callDeleteCommentAPI(model)
        }
    }

}
