package com.dalvoza.chicTrip.UI.ExpertItineraryDetail.ItineraryForumSheetFragment.Adapter.ForumItemAdapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.DataModel.CommentListObject
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.DataModel.CommentObject
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.databinding.ForumItemBinding

/**
 * ## CLASS PURPOSE:
 * - To represent and manage the UI for a single comment item within a list or RecyclerView.
 * It is responsible for holding the view references and handling click events
 * for various interactions like item, reply, more, and profile.
 *
 * @see CommentObject
 * @see RecyclerView.ViewHolder
 */
class ForumItemViewHolder(
    // PROPERTIES / CONSTANTS
    val mContext: Context,
    val binding: ForumItemBinding,
    onItemClick: ((CommentObject) -> Unit)?,
    onReplyClick: ((CommentObject, ForumItemViewHolder) -> Unit)?,
    onMoreClick: ((CommentObject, ForumItemViewHolder) -> Unit)?,
    onProfileClick: ((String, ForumItemViewHolder) -> Unit)?,
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * This is assigned in onBindViewHolder. A click that reaches a listener before the first bind
     * would throw UninitializedPropertyAccessException.
     */
    lateinit var mCommentListObject: CommentListObject

    init {
        // The listeners are set once here and read the comment when clicked, so they always act on
        // the item bound last.
        FunctionService.setOnSingleClickListener(binding.optionImage) {
            onItemClick?.invoke(mCommentListObject.comment)
        }
        // A tap on the message text calls onReplyClick.
        FunctionService.setOnSingleClickListener(binding.messageText) {
            onReplyClick?.invoke(mCommentListObject.comment, this)
        }
        // A tap on likeCountView calls onMoreClick.
        FunctionService.setOnSingleClickListener(binding.likeCountView) {
            onMoreClick?.invoke(mCommentListObject.comment, this)
        }
        // The avatar and the name both open the same profile callback with the comment's memberId.
        FunctionService.setOnSingleClickListener(binding.avatarImage) {
            onProfileClick?.invoke(mCommentListObject.comment.memberId, this)
        }
        FunctionService.setOnSingleClickListener(binding.nameText) {
            onProfileClick?.invoke(mCommentListObject.comment.memberId, this)
        }
    }
}
