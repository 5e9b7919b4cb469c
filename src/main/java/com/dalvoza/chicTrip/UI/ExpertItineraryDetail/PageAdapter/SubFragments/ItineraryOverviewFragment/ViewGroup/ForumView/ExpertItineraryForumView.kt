/*
 * Lists an itinerary's comments in a vertical RecyclerView backed by a ConcatAdapter. init
 * inflates the layout, throws if any of four required views is missing, and attaches the adapter
 * and layout manager. Nothing is shown until setLifecycle starts collecting commentsFlow. After
 * that, each distinct list that arrives while the lifecycle is at least STARTED rebuilds the
 * adapter set. An empty list shows a single ForumIdeaAdapter. A non-empty list shows the comments
 * followed by a footer that receives itinerary.commentCount. Taps inside these adapters are passed
 * on through the nullable callback properties.
 */
package com.dalvoza.chicTrip.UI.ExpertItineraryDetail.PageAdapter.SubFragments.ItineraryOverviewFragment.ViewGroup.ForumView

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.flowWithLifecycle
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import com.dalvoza.chicTrip.BaseUnit.BaseLinearLayoutManager
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.DataModel.CommentListObject
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.DataModel.CommentObject
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.DataModel.ItineraryOverviewObject
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.ItineraryForumSheetFragment.Adapter.ForumItemAdapter.ForumItemAdapter
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.ItineraryForumSheetFragment.Adapter.ForumItemAdapter.ForumItemViewHolder
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.PageAdapter.SubFragments.ItineraryOverviewFragment.ViewGroup.ForumView.Adapter.ForumFooterAdapter.ForumFooterAdapter
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.PageAdapter.SubFragments.ItineraryOverviewFragment.ViewGroup.ForumView.Adapter.ForumIdeaAdapter.ForumIdeaAdapter

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ExpertItineraryForumView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    /**
     * Called with the comment whose row was tapped.
     */
    var onCommentClick:  ((comment: CommentObject) -> Unit)? = null

    /**
     * Receives the view holder of the row whose "more" control was tapped.
     */
    var onCommentAction: ((holder: ForumItemViewHolder ) -> Unit)? = null

    /**
     * Receives null from the empty-list prompt and from the footer, and the comment itself from a
     * reply tap.
     */
    var onItemAction: ((comment: CommentObject?) -> Unit)? = null

    /**
     * Receives the id reported by a profile tap.
     */
    var onIdClick:  ((id: String) -> Unit)? = null

    private val TAG = "ExpertItineraryForumView"
    /**
     * Only commentCount is read, and only during a rebuild, so changing itinerary alone does not
     * update the footer.
     */
    var itinerary: ItineraryOverviewObject = ItineraryOverviewObject()

    /**
     * Assigning a new list triggers a rebuild, but an equal list does not, because StateFlow
     * ignores equal values.
     */
    val commentsFlow = MutableStateFlow<List<CommentListObject>>(emptyList())
    private val mAdapter by lazy { ConcatAdapter() }


    init {
        // The layout is inflated with attachToParent false and then added by hand, so its layout
        // params come from this ConstraintLayout.
        val view = LayoutInflater.from(context).inflate(R.layout.expert_itinerary_overview_forum_view,this,false)
        addView(view)
        // These checks fail fast with the missing view's resource name. Only commentRecyclerView
        // is kept after the check.
        if (view.findViewById<View>(R.id.itineraryForumView) == null) {
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.itineraryForumView))
        }
        val commentRecyclerView = view.findViewById<RecyclerView>(R.id.commentRecyclerView)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.commentRecyclerView))
        if (view.findViewById<ShapeableImageView>(R.id.userPicView) == null) {
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.userPicView))
        }
        if (view.findViewById<MaterialTextView>(R.id.userNameView) == null) {
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.userNameView))
        }
        this.isClickable = true

        commentRecyclerView.adapter = mAdapter
        commentRecyclerView.layoutManager = BaseLinearLayoutManager(commentRecyclerView.context, RecyclerView.VERTICAL, false)
    }


    internal fun setLifecycle(lifecycle: Lifecycle) {
        // Each call launches another collector in lifecycle.coroutineScope. distinctUntilChanged
        // sits after flowWithLifecycle, so when the lifecycle returns to STARTED, the re-sent
        // current list is dropped if it equals the last one.
        commentsFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).distinctUntilChanged().onEach { list ->
            Log.d(TAG, "commentsFlow: size=${list.size}")
            // The rebuild reads commentsFlow.value rather than the emitted list.
            refreshAdapters(this)
        }.launchIn(lifecycle.coroutineScope)
    }

    companion object {
        /**
         * This lives in the companion but still reaches the private mAdapter, because a companion
         * shares the class's private access.
         */
        private fun refreshAdapters(view: ExpertItineraryForumView) {
            val commentsList =  view.commentsFlow.value
            val isEmpty = commentsList.isEmpty()
            // The adapters are walked from a snapshot, so removing them does not alter the list
            // being iterated.
            view.mAdapter.adapters.toList().forEach {
                view.mAdapter.removeAdapter(it)
            }
            if (isEmpty) {
                // With no comments, only the prompt is shown, and tapping it reports a null
                // comment.
                view.mAdapter.addAdapter(ForumIdeaAdapter(view.context) {
                    view.onItemAction?.invoke(null)
                })
            } else {
                val adapter = ForumItemAdapter(view.context,
                    onItemClick = { comment->view.onCommentClick?.invoke(comment)},
                    onReplyClick = { comment, vh ->view.onItemAction?.invoke(comment)},
                    onMoreClick = { comment, vh ->view.onCommentAction?.invoke(vh)},
                    onProfileClick = { id, vh ->view.onIdClick?.invoke(id)}
                )
                // The same list that decided non-emptiness is submitted to the item adapter.
                adapter.submitList(view.commentsFlow.value)
                view.mAdapter.addAdapter(adapter)
                // The footer count comes from itinerary, not from the list size. For example, 3
                // listed comments with commentCount 12 pass 12.
                val commentCnt = view.itinerary.commentCount
                val footerAdapter = ForumFooterAdapter (view.context,
                    onClick = {view.onItemAction?.invoke(null)},
                    count = commentCnt
                    )
                view.mAdapter.addAdapter(footerAdapter)
            }
        }
    }
}
