package com.dalvoza.chicTrip.UI.ExpertItineraryDetail.ItineraryForumSheetFragment.Adapter.ForumItemAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import coil.load
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.DataModel.CommentListObject
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.DataModel.CommentObject
import com.dalvoza.chicTrip.UtilService.FunctionService.TimeHelper
import com.dalvoza.chicTrip.UtilService.FunctionService.defaultDrawables
import com.dalvoza.chicTrip.databinding.ForumItemBinding

/**
 * ## CLASS PURPOSE:
 * - To act as the adapter for the forum or comment section.
 * It handles the creation of view holders, and binding comment data to the UI,
 * and passes the click callbacks on to each view holder.
 *
 * @see ListAdapter
 * @see CommentListObject
 * @see ForumItemViewHolder
 */
class ForumItemAdapter(
    // PROPERTIES / CONSTANTS
    private val context: Context,
    private val onItemClick: (CommentObject) -> Unit,
    private val onReplyClick: (CommentObject, ForumItemViewHolder) -> Unit,
    private val onMoreClick: (CommentObject, ForumItemViewHolder) -> Unit,
    private val onProfileClick: (String, ForumItemViewHolder) -> Unit,
) : ListAdapter<CommentListObject, ForumItemViewHolder>(object : DiffUtil.ItemCallback<CommentListObject>() {
    // [Override Functions Region]
    /**
     * ### Member Function Purpose:
     * - Compares two comment list items to check if they represent the same entity.
     *
     * @param oldItem The old item in the list.
     * @param newItem The new item in the list.
     * @return true if the comment IDs are the same.
     */
    override fun areItemsTheSame(oldItem: CommentListObject, newItem: CommentListObject): Boolean {
        // Two items with the same comment id are treated as one row, which is updated or moved
        // rather than removed and added again.
        return oldItem.comment.id == newItem.comment.id
    }

    /**
     * ### Member Function Purpose:
     * - Compares the contents of two comment list items.
     *
     * @param oldItem The old item in the list.
     * @param newItem The new item in the list.
     * @return true if both items are equal.
     */
    override fun areContentsTheSame(oldItem: CommentListObject, newItem: CommentListObject): Boolean {
        // Items count as unchanged only when they are equal under ==, so any difference that
        // equality sees causes the row to be rebound.
        return oldItem == newItem
    }
    // [End Override Functions Region]
}) {
    // [Override Functions Region]
    /**
     * ### Member Function Purpose:
     * - Inflates the layout and creates a [ForumItemViewHolder] instance.
     *
     * @param parent The ViewGroup into which the new View will be added.
     * @param viewType The view type of the new View.
     * @return A new [ForumItemViewHolder] instance.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ForumItemViewHolder {
        // The layout is not attached to the parent here, because RecyclerView attaches it.
        val binding = ForumItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ForumItemViewHolder(
            context, binding,
            onItemClick, onReplyClick, onMoreClick, onProfileClick
        )
    }

    /**
     * ### Member Function Purpose:
     * - Binds the data from a CommentListObject to the views within the ForumItemViewHolder.
     * This includes setting the user's avatar, name, comment text, and like status.
     *
     * @param holder The [ForumItemViewHolder] to be updated.
     * @param position The index of the item in the adapter's data set.
     */
    override fun onBindViewHolder(holder: ForumItemViewHolder, position: Int) {
        // The item is stored on the holder before any view is updated, because the click listeners
        // read mCommentListObject.
        getItem(position)?.let { item ->
            holder.mCommentListObject = item
            val comment = holder.mCommentListObject.comment
            val binding = holder.binding

            // Set Text values (UI Changes)------------------
            val holderPhotoUrl = comment.memberPhotoUrl
            // While the avatar loads, and if it fails, the user_sharp_40 drawable is shown.
            binding.avatarImage.load(holderPhotoUrl) {
                defaultDrawables(R.drawable.user_sharp_40)
            }
            // The texts are set through posts on each view's message queue. These run in order, so
            // the texts from a later bind of a recycled holder replace those of an earlier one.
            binding.nameText.post(
                ForumItemTextUpdater(
                    holder,
                    comment.memberName,
                    ForumItemTextUpdater.MEMBER_NAME
                )
            )
            binding.timeText.post(
                ForumItemTextUpdater(
                    holder,
                    TimeHelper.getTimeAgoText(holder.mContext, comment.createTime),
                    ForumItemTextUpdater.CREATE_TIME
                )
            )
            binding.messageText.post(
                ForumItemTextUpdater(
                    holder,
                    comment.message,
                    ForumItemTextUpdater.MESSAGE,
                )
            )
            // The like state is set straight away, not posted like the texts above.
            binding.likeCountView.setLikeState(comment.id, comment.isLike, comment.likeCount)

            // Expand/Collapse checking
            with(binding.messageText) {
                // A collapsed message shows at most 3 lines. Setting maxLines on every bind stops
                // a recycled view from keeping the expanded state of another comment.
                maxLines = if (comment.isExpended) Int.MAX_VALUE else 3
            }
        }
    }
    // [End Override Functions Region]
}
