package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.CommentDetailDialogFragment

import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIComment.POICommentItemModel
import writecomment.WriteCommentFragment

/**
 * Opens the editor for the user's own comment, reusing this dialog's POI id, name and
 * owner-profile flag.
 */
class MyCommentOptionClickCallback(
    private val fragment: CommentDetailDialogFragment,
) : (POICommentItemModel) -> Unit {
    /**
     * After an edit is reported back, MyCommentSummaryReloadCallback resets paging and reloads the
     * list.
     */
    override fun invoke(model: POICommentItemModel) {

        (fragment.requireActivity() as BaseActivity).showDialogFragment(
            WriteCommentFragment.newWriteCommentFragment(
                poiId = fragment.viewModel.poiId,
                poiName = fragment.viewModel.poiName,
                commentId = model.commentId,
                isBrowseOwnerEnable = fragment.viewModel.browseOwnerProfileEnabled,
                infoGAModel = fragment.infoGAModel,
                onUpdateEditCommentResult = MyCommentSummaryReloadCallback(
                    fragment = fragment,
                )
            ),
            4100
        )
    }
}
