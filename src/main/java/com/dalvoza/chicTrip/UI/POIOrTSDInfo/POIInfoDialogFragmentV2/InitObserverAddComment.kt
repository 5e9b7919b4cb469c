package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2

import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIComment.POICommentModel
import com.dalvoza.chicTrip.databinding.PoiInfoDialogFragmentV2Binding

fun POIInfoDialogFragmentV2.initObserverAddComment(model: POICommentModel) {
    // The cast throws ClassCastException if binding is not this layout's binding type.
    val binding = binding as PoiInfoDialogFragmentV2Binding
    binding.commentView.updateComment(model)
}
