/*
 * Passes a comment model to the dialog's comment view so that view can display it.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2

import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIComment.POICommentModel

fun POIInfoDialogFragmentV2.initObserverAddComment(model: POICommentModel) {
    val binding = this.binding
    binding.commentView.bindCommentModel(model)
}
