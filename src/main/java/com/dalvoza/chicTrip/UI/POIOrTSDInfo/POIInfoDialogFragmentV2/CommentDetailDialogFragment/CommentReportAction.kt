package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.CommentDetailDialogFragment

import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.CommentDetailDialogFragment.CommentDetailDialogFragmentApiService.callReportCommentAPI

import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIComment.POICommentItemModel

internal class CommentReportAction(
    private val fragment: CommentDetailDialogFragment
) : (POICommentItemModel) -> Unit {
    override fun invoke(itemModel: POICommentItemModel) {
        // Reporting requires login. A guest is sent to login and no report request is made.
        if (!fragment.viewModel.checkIsLogin()) {
            (fragment.requireActivity() as BaseActivity).loginAction()
            return
        }

        fragment.viewModel.callReportCommentAPI(
            model = itemModel
        )
    }
}
