package com.dalvoza.chicTrip.UI.ExpertItineraryDetail.PageAdapter.SubFragments.ItineraryOverviewFragment

import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.DataModel.CommentObject
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.ItineraryForumSheetFragment.Adapter.ForumItemAdapter.ForumItemViewHolder
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.callCommentLikeApi

/**
 * Toggles a comment's like on screen first, then tells the server. A guest is sent to login and
 * nothing changes.
 */
internal class ForumLikeClickAction(
    private val fragment: ExpertItineraryOverviewFragment
) : (ForumItemViewHolder) -> Unit {
    override fun invoke(it: ForumItemViewHolder) {
        if (!fragment.mViewModel.checkIsLogin()) {
            val baseActivity = fragment.requireActivity() as BaseActivity
            baseActivity.loginAction()
        } else {
            val commentObject: CommentObject = it.commentListObject.comment
            val likeCount = commentObject.likeCount
            val isLike = commentObject.isLike
            val newIsLike = isLike.not()
            // Example: 5 likes and not liked becomes 6 and liked; 5 likes and liked becomes 4 and
            // not liked.
            val newLikeCount = if (isLike.not()) likeCount.plus(1) else likeCount.minus(1)
            commentObject.likeCount = newLikeCount
            commentObject.isLike = newIsLike
            it.binding.likeView.updateLikeState(commentObject.isLike, commentObject.likeCount)
            // The request sees the already toggled isLike and likeCount.
            fragment.mParentFragment.callCommentLikeApi(commentObject)
        }
    }
}
