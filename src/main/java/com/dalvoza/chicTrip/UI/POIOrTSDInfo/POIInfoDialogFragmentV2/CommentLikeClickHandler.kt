/*
 * Handles a tap on a comment's like control. A logged-out user is sent to login and nothing
 * changes. Otherwise the model and the holder's like view are flipped first. The flipped state
 * then picks the like or cancel-like call on the view model. An analytics event is logged only for
 * a new like. The model is mutated in place, so the item shows the new state before any response
 * arrives.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2

import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.POIInfoDialogFragmentV2ApiService.callCancelLikeCommentAPI
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.POIInfoDialogFragmentV2ApiService.callLikeCommentAPI

import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIComment.POICommentItemModel
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.ViewGroup.POICommentView.Adapter.POIComment.POICommentViewHolder

/**
 * 留言按讚點擊處理器。
 *
 * 先做 optimistic UI 反應，再依最新 like/cancel 狀態決定要打哪一支 API。
 */
internal class CommentLikeClickHandler(
    private val fragment: POIInfoDialogFragmentV2
) : (POICommentItemModel, Int, POICommentViewHolder) -> Unit {

    override fun invoke(
        model: POICommentItemModel,
        index: Int,
        holder: POICommentViewHolder
    ) {
        // -- 1. 未登入時直接導向登入流程，不進入按讚狀態切換。
        if (!fragment.viewModel.checkIsLogin()) {
            (fragment.requireActivity() as BaseActivity).loginAction()
            // Returning here keeps the model, the view and the server untouched.
            return
        }

        // -- 2. 先在本地模型做樂觀更新，讓 UI 立即反應。
        val newLikeCount = model.likeCount + if (model.isLike) -1 else 1
        // With likeCount 5 and isLike true the result is 4 and false; with 5 and false it is 6 and
        // true.
        val newLikeStatus = !model.isLike
        model.likeCount = newLikeCount
        model.isLike = newLikeStatus
        // The bound view is updated directly from the new values rather than by rebinding the
        // item.
        holder.binding.likeCount.updateLikeState(
            isLike = newLikeStatus,
            count = newLikeCount
        )

        // -- 3. 再依最新 like/cancel 狀態決定要送出哪一支 API。
        if (model.isLike) {
            // isLike now holds the flipped value, so true means the user has just liked the
            // comment.
            fragment.viewModel.callLikeCommentAPI(model)
        } else {
            fragment.viewModel.callCancelLikeCommentAPI(model)
        }

        // -- 4. 若最後確認是按讚，再上報分析事件。
        if (model.isLike) {
            // A null analyticsBuilder skips the event, and removing a like never logs one.
            fragment.analyticsBuilder?.onPOIDetailCommentLike()
        }
    }
}
