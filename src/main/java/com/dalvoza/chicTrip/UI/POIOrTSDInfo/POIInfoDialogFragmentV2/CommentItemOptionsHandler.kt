/*
 * Opens an options bottom sheet for a tapped comment and picks the sheet by ownership. If the view
 * model's member id equals the comment's memberId, the sheet offers edit and delete. Any other
 * comment gets a sheet with a report action. Either sheet receives the comment as a Parcelable
 * under "comment_model" and is shown on the POI fragment's child fragment manager, tagged with its
 * class name.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2

import android.os.Bundle

import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.BottomSheet.Comment.CommentOptionBottomSheetFragment
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.BottomSheet.Comment.MyCommentOptionBottomSheetFragment
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIComment.POICommentItemModel


internal class CommentItemOptionsHandler(
    private val poiFragment: POIInfoDialogFragmentV2
) : Function2<POICommentItemModel, Int, Unit> {
    override fun invoke(model: POICommentItemModel, position: Int) {
        if (poiFragment.viewModel.getMemberId() == model.memberId) {
            // 我的留言動作列表
            val editAction = { _: Boolean? -> CommentWriteHandler(poiFragment)(model) }
            val deleteAction = { _: Boolean? -> CommentDeleteDialogHandler(poiFragment)(model) }

            val sheet = MyCommentOptionBottomSheetFragment()

            val bundle = Bundle()
            bundle.putParcelable("comment_model", model)

            // Arguments and callbacks are assigned before show, so the sheet has them when it is
            // displayed. The callbacks are plain properties, not bundle entries.
            with(sheet) {
                this.arguments = bundle
                primaryAction = editAction
                secondaryAction = deleteAction
            }

            sheet.show(
                poiFragment.childFragmentManager,
                MyCommentOptionBottomSheetFragment::class.java.name
            )
        } else {
            // 他人留言動作列表
            val reportAction = { _: Boolean? -> CommentReportHandler(poiFragment)(model) }

            val sheet = CommentOptionBottomSheetFragment()

            val bundle = Bundle()
            bundle.putParcelable("comment_model", model)

            with(sheet) {
                this.arguments = bundle
                clickAction = reportAction
            }

            sheet.show(
                poiFragment.childFragmentManager,
                CommentOptionBottomSheetFragment::class.java.name
            )
        }
    }
}
