/*
 * Opens the write-comment dialog for the user's own comment so it can be edited. It passes the POI
 * id, POI name and profile setting from the view model, with the comment id as the tag. When that
 * dialog completes, MyCommentSummaryReloadCallback reloads the summary and the user's own comment.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.CommentDetailDialogFragment

import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIComment.POICommentItemModel
import app.compat.CompatDelegate

class MyCommentOptionClickCallback(
    private val fragment: CommentDetailDialogFragment,
) : (POICommentItemModel) -> Unit {
    /**
     * The expression result == true turns a null result into false. The reload callback ignores
     * its argument, so the reload happens for any result.
     */
    override fun invoke(model: POICommentItemModel) {

        (fragment.requireActivity() as BaseActivity).showDialogFragment(
            CompatDelegate.newWriteCommentFragment(
                poiId = fragment.viewModel.poiId,
                poiName = fragment.viewModel.poiName,
                tag = model.commentId,
                browseOwnerProfileEnabled = fragment.viewModel.browseOwnerProfileEnabled,
                commentGAModel = fragment.getInfoGAModel(),
                actionComplete = { result -> MyCommentSummaryReloadCallback(fragment = fragment)(result == true) }
            ),
            4100
        )
    }
}
