package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.CommentDetailDialogFragment.ViewGroup

import com.dalvoza.chicTrip.UtilService.FunctionService.StringHelper.formatNumber

import com.dalvoza.chicTrip.UtilService.FunctionService.UIFunctionHelper.fadeInAnim

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.BaseUnit.BaseLinearLayoutManager
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.CommentDetailDialogFragment.Adapter.MyComment.CommentDetailMyCommentAdapter
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIComment.CommentScoreSummaryModel
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIComment.CommentStarSummaryModel
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIComment.POICommentItemModel
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIComment.SummaryAndMyCommentModel
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIInfoModel.POIInfoDataMaterialObject
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.ViewGroup.POICommentView.Adapter.POIComment.POICommentViewHolder
import com.dalvoza.chicTrip.UtilService.FunctionService.StringHelper
import com.dalvoza.chicTrip.UtilService.FunctionService.UIFunctionHelper
import com.dalvoza.chicTrip.databinding.PoiInfoCommentDetailSummaryViewBinding

/**
 * A custom header view for the POI comment detail dialog.
 *
 * Responsibilities:
 * - Display the overall average score and total number of comments.
 * - Visualize the 5-star rating distribution using progress bars.
 * - Host the write-comment button, or the user's own comment when one exists.
 *
 * The view is populated from a [SummaryAndMyCommentModel] through the
 * exposed [bindSummary] entry point.
 */
class CommentDetailSummaryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs, 0) {

    /**
     * Position of the single own-comment row in the adapter.
     */
    companion object {
        const val DEFAULT_INDEX: Int = 0
    }

    /** Listener invoked when the write-comment button is clicked. */
    var onWriteCommentClickListener: (() -> Unit)? = null

    /**
     * Listener for clicks on the user info of the user's own comment.
     * Receives the comment item and its adapter position.
     */
    var onMyCommentUserInfoClickListener: ((POICommentItemModel, Int) -> Unit)? = null

    /**
     * Listener for "Like / Unlike" actions on the user's own comment.
     * Receives the comment item, its adapter position and its ViewHolder.
     */
    var onMyCommentLikeClickListener: ((POICommentItemModel, Int, POICommentViewHolder) -> Unit)? = null

    /**
     * Listener for the "comment options" action on the user's own comment.
     * Receives the comment item and its adapter position.
     */
    var onMyCommentOptionClickListener: ((POICommentItemModel, Int) -> Unit)? = null

    /**
     * Listener for clicks on media items of the user's own comment.
     * Receives the comment item, the clicked media object and an index.
     */
    var onMyCommentMediaClickListener: ((POICommentItemModel, POIInfoDataMaterialObject, Int) -> Unit)? = null

    /**
     * View binding object for this custom view, providing type-safe access to all
     * UI components defined in `poi_info_comment_detail_summary_view.xml`.
     */
    private val binding = PoiInfoCommentDetailSummaryViewBinding
        .inflate(LayoutInflater.from(context), this, true)

    /**
     * Adapter for the user's own comment; forwards its item callbacks
     * to the listeners set on this view.
     */
    private val mAdapter: CommentDetailMyCommentAdapter by lazy {
        // Each callback reads its listener field when it fires, so setters called after
        // construction still take effect.
        CommentDetailMyCommentAdapter(
            onUserInfoClick = { item, idx ->
                onMyCommentUserInfoClickListener?.invoke(item, idx)
            },
            onLikeClick = { item, idx, viewHolder ->
                onMyCommentLikeClickListener?.invoke(item, idx, viewHolder)
            },
            onOptionClick = { item, idx ->
                onMyCommentOptionClickListener?.invoke(item, idx)
            },
            onMediaClick = { item, media, idx ->
                onMyCommentMediaClickListener?.invoke(item, media, idx)
            }
        )
    }

    /**
     * Prepare the UI elements before rendering actual data via [bindSummary].
     *
     * - Start fully transparent for a fade-in later.
     * - Show the write-comment button; hide the user's comment list and the divider.
     * - Set all rating progress bars to use a 0–100 scale and default to 0% progress.
     * - Set a click listener on the write-comment button.
     */
    init {
        // Start fully transparent; bindSummary fades the view in
        this.alpha = 0f

        // Show the write-comment button, hide the user's comment and the divider
        binding.writeCommentButton.visibility = VISIBLE
        // Same starting state as the else branch of setWriteCommentButtonAndMyPOICommentState.
        binding.recyclerView.visibility = GONE
        binding.thinDivider.visibility = GONE

        // Initialize progress bars to use 0–100 scale and start at 0%
        listOf(
            binding.progressBar1, binding.progressBar2, binding.progressBar4,
            binding.progressBar5, binding.progressBar3
        ).forEach { progressBar ->
            progressBar.max = 100
            // Same bar order as in setRatingProgress; bars start empty until bindSummary animates
            // them.
            progressBar.progress = 0
        }

        // Configure RecyclerView with a vertical linear layout manager and the adapter
        binding.recyclerView.layoutManager = BaseLinearLayoutManager(
            binding.recyclerView.context,
            RecyclerView.VERTICAL, false
        )
        // Reading mAdapter here creates the lazy adapter during construction.
        binding.recyclerView.adapter = mAdapter

        // Delegate write-comment clicks to the external listener, if available
        binding.writeCommentButton.setOnClickListener {
            // Clicks before a listener is set do nothing.
            onWriteCommentClickListener?.invoke()
        }
    }

    /**
     * Can be called again with new data. Each call rebuilds the header, restarts every bar
     * animation from 0, and fades in only while the view is not fully opaque.
     */
    fun bindSummary(model: SummaryAndMyCommentModel) {
        // Fill in the average score
        setAverageScore(model.scoreSummary)

        // Fill in the total number of comments
        setCommentCount(model.scoreSummary.poiCommentTotalCount)

        // Set the progress bars based on the rating distribution
        setRatingProgress(model.starSummary)

        // Update the write-comment button and my comment visibility based on my comment status
        setWriteCommentButtonAndMyPOICommentState(model)

        // Fade in if the view is not fully opaque yet
        if (this.alpha != 1.0f) {
            // init sets alpha to 0, so the first bind fades in, and later binds on an opaque view
            // skip the fade.
            this.fadeInAnim(animEnd = null)
        }
    }

    /**
     * The own-comment setters only store the lambda, because mAdapter's callbacks look it up on
     * each event.
     */
    internal fun setOnMyCommentLikeClickListener(listener: (POICommentItemModel, Int, POICommentViewHolder) -> Unit) {
        onMyCommentLikeClickListener = listener
    }

    /**
     * The media callback receives the comment, the clicked media object and the index from the
     * adapter.
     */
    internal fun setOnMyCommentMediaClickListener(listener: (POICommentItemModel, POIInfoDataMaterialObject, Int) -> Unit) {
        onMyCommentMediaClickListener = listener
    }

    internal fun setOnMyCommentOptionClickListener(listener: (POICommentItemModel, Int) -> Unit) {
        onMyCommentOptionClickListener = listener
    }

    internal fun setOnMyCommentUserInfoClickListener(listener: (POICommentItemModel, Int) -> Unit) {
        onMyCommentUserInfoClickListener = listener
    }

    /**
     * Replaces any earlier listener; only the latest one is invoked.
     */
    internal fun setOnWriteCommentClickListener(listener: () -> Unit) {
        onWriteCommentClickListener = listener
    }

    /**
     * Updates the average rating score displayed in the header section.
     *
     * The formatted number always has one decimal place (e.g., "4.5").
     *
     * @param scoreSummary A model containing:
     *  - `averageScore`: the average rating shown as text
     *  - `baseScore`: the number of stars shown on the rating bar
     *  - `starScore`: the rating applied to the rating bar
     */
    @SuppressLint("DefaultLocale")
    private fun setAverageScore(scoreSummary: CommentScoreSummaryModel) {
        // Display the formatted average rating (example: "4.5")
        binding.averageScoreText.text = String.format("%.1f", scoreSummary.averageScore)

        // Set the number of stars in the rating bar
        binding.ratingBar.setStarCount(scoreSummary.baseScore)

        // Apply the rating value so the bar fills correctly
        binding.ratingBar.setRating(scoreSummary.starScore.toFloat())
    }

    /**
     * Updates the comment count shown in the header section
     * using a localized message such as `"425 Ratings"`.
     *
     * @param commentCount Total number of comments received by this POI.
     */
    private fun setCommentCount(commentCount: Int) {
        // Replace the placeholder in the string resource with the formatted comment count
        binding.totalCountText.text = context.getString(
            /* resId = */ R.string.poi_comment_total_count,
            /* formatArg = */ commentCount.formatNumber()
        )
    }

    /**
     * Sets the progress bars for the 5 rating levels, animating each one
     * from 0 to its share relative to the largest star count.
     *
     * @param starSummary Model containing the count of each star rating (1–5).
     */
    private fun setRatingProgress(
        starSummary: CommentStarSummaryModel,
    ) {
        // ProgressBars ordered from 5★ (index 0) to 1★ (index 4)
        val progressBars = listOf(
            binding.progressBar1, binding.progressBar2, binding.progressBar4,
            binding.progressBar5, binding.progressBar3
        )

        // Star counts ordered from 5★ to 1★
        val starValues = listOf(
            starSummary.fiveStarCount,
            starSummary.fourStarCount,
            starSummary.threeStarCount,
            starSummary.twoStarCount,
            starSummary.oneStarCount
        )

        // Use the largest count as the 100% reference; fall back to 1 for an empty list
        val base = starValues.maxOrNull() ?: 1

        // Animate each bar
        for (progressRankIndex in starValues.indices) {
            // Calculate percentage: (count / base) × 100
            val target = (starValues[progressRankIndex].toFloat() * 100f / base.toFloat()).toInt()

            // Animate from 0 → calculated percentage
            val animator = ValueAnimator.ofInt(0, target).apply {
                // Each target is the count's share of the largest count. For example, counts 40,
                // 20, 10, 0, 0 give targets 100, 50, 25, 0, 0. When every count is 0, the division
                // gives NaN, which toInt turns into 0, so all bars stay empty.
                duration = 500             // Animation length
                // Every bar uses the same delay and duration, so they fill together.
                startDelay = 150
            }

            // The listener writes to progressBars[progressRankIndex], so progressBars and
            // starValues must keep the same order.
            animator.addUpdateListener(
                ProgressBarAnimationListener(
                    progressBars,
                    progressRankIndex
                )
            )

            // Start animation
            animator.start()
        }
    }

    /**
     * The own comment is shown only when writing is not allowed and the comment has a non-blank
     * id. Any other combination shows the write-comment button.
     */
    private fun setWriteCommentButtonAndMyPOICommentState(
        summaryAndMyCommentModel: SummaryAndMyCommentModel,
    ) {
        // Show either the write-comment button or the user's own comment
        if (!summaryAndMyCommentModel.myPoiCommentStatus.isShowWriteNewCommentBtn && !summaryAndMyCommentModel.myPoiComment.commentId.isBlank()) {
            // Not allowed to write and a comment exists: display my comment and the divider

            // Populate the adapter with the user's comment, then refresh the first item
            mAdapter.submitList(listOf(summaryAndMyCommentModel.myPoiComment)) {
                // Runs after the new list is applied. The guard skips the refresh when the list
                // ended up empty.
                if (mAdapter.itemCount > 0) {
                    // Forces the row to rebind even when the submitted comment compares equal to
                    // the previous one.
                    mAdapter.notifyItemChanged(DEFAULT_INDEX)
                }
            }

            // Visibility is set in both branches because a later bind can switch between the two
            // states.
            binding.writeCommentButton.visibility = GONE
            binding.recyclerView.visibility = VISIBLE
            binding.thinDivider.visibility = VISIBLE
        } else {
            // Otherwise hide my comment and the divider and show the write-comment button
            binding.writeCommentButton.visibility = VISIBLE
            // Restores the initial layout from init when the user can write or has no comment.
            binding.recyclerView.visibility = GONE
            binding.thinDivider.visibility = GONE
        }
    }
}
