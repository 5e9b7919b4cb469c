/*
 * Sends a report for a comment through the view model, but only for a logged-in user.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2

import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.POIInfoDialogFragmentV2ApiService.callReportCommentAPI

import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIComment.POICommentItemModel

/**
 * 檢舉他人留言入口。
 *
 * 沒登入時，點擊後會直接導回登入流程且不進入檢舉。
 */
internal class CommentReportHandler(
    private val fragment: POIInfoDialogFragmentV2
) : (POICommentItemModel) -> Unit {

    override fun invoke(model: POICommentItemModel) {
        // requireActivity() and the BaseActivity cast are only reached on the logged-out path.
        if (!fragment.viewModel.checkIsLogin()) {
            (fragment.requireActivity() as BaseActivity).loginAction()
            return
        }
        // The report goes out at once, with no confirmation step like the one the delete handler
        // shows.
        fragment.viewModel.callReportCommentAPI(model)
    }
}
