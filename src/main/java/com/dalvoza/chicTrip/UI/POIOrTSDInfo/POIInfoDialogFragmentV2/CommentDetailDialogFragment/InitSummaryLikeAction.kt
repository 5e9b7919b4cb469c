package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.CommentDetailDialogFragment

import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.CommentDetailDialogFragment.CommentDetailDialogFragmentApiService.callLikeCommentAPI
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.CommentDetailDialogFragment.CommentDetailDialogFragmentApiService.callCancelLikeCommentAPI

import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIComment.POICommentItemModel
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.ViewGroup.POICommentView.Adapter.POIComment.POICommentViewHolder

internal class InitSummaryLikeAction(
    private val fragment: CommentDetailDialogFragment
) : (POICommentItemModel, Int, POICommentViewHolder) -> Unit {
    override fun invoke(
        itemModel: POICommentItemModel,
        itemIndex: Int,
        viewHolder: POICommentViewHolder
    ) {
        if (!fragment.viewModel.checkIsLogin()) {
            (fragment.requireActivity() as BaseActivity).loginAction()
            return
        }

        // Optimistic toggle: the model and like button change before the request is sent, e.g.
        // liked with 5 becomes unliked with 4.
        val likeCount = itemModel.likeCount
        val isLike = itemModel.isLike
        itemModel.likeCount = likeCount + (if (isLike) -1 else 1)
        itemModel.isLike = !isLike
        viewHolder.binding.likeButton.updateLikeState(
            like = itemModel.isLike,
            count = itemModel.likeCount
        )
        // Branches on the new state, so a fresh like calls the like API and an unlike calls the
        // cancel API.
        if (itemModel.isLike) {
            fragment.viewModel.callLikeCommentAPI(itemModel)
        } else {
            fragment.viewModel.callCancelLikeCommentAPI(itemModel)
        }
    }
}
