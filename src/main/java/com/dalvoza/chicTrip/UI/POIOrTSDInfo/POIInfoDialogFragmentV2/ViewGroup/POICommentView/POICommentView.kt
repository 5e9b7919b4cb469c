/*
 * Shows a place's comment summary (average score, stars, comment count and a list of comments) and
 * passes user actions on them to callbacks the owner sets. Construction inflates the layout, makes
 * the view fully transparent, and wires the list and three clickable areas. bindCommentModel then
 * picks which sections show from the total comment count, fills the score and count text, submits
 * the comments to the adapter and fades the view in. Callbacks are read from nullable properties
 * at click time, so they can be set after binding, and an unset one makes the click do nothing.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.ViewGroup.POICommentView

import com.dalvoza.chicTrip.UtilService.FunctionService.StringHelper.formatNumber

import com.dalvoza.chicTrip.UtilService.FunctionService.UIFunctionHelper.fadeInAnim

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.BaseUnit.BaseLinearLayoutManager
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIComment.CommentScoreSummaryModel
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIComment.POICommentItemModel
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIComment.POICommentModel
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIInfoModel.POIInfoDataMaterialObject
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.ViewGroup.POICommentView.Adapter.POIComment.POICommentAdapter
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.ViewGroup.POICommentView.Adapter.POIComment.POICommentViewHolder
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.ViewGroup.POICommentView.Model.CommentViewButtonTypeEnum
import com.dalvoza.chicTrip.UtilService.FunctionService.StringHelper
import com.dalvoza.chicTrip.UtilService.FunctionService.UIFunctionHelper
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.ItemDecoration.VerticalMiddleSpaceItemDecoration
import com.dalvoza.chicTrip.databinding.PoiInfoCommentViewBinding

class POICommentView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null
): ConstraintLayout(context, attributeSet, 0){

    // 寫評論按鈕
    @JvmName("setOnWriteCommentClickListenerCall")
    internal fun setOnWriteCommentClickListener(listener: (CommentViewButtonTypeEnum) -> Unit) { this.onWriteCommentClickListener = listener }
    /**
     * Readable outside so POICommentClickListener can invoke it; the fragment clears it with its view.
     */
    internal var onWriteCommentClickListener: ((CommentViewButtonTypeEnum) -> Unit)? = null
    // 看評論按鈕
    @JvmName("setOnSeeAllCommentClickListenerCall")
    internal fun setOnSeeAllCommentClickListener(listener: () -> Unit) { this.onSeeAllCommentClickListener = listener }
    internal var onSeeAllCommentClickListener: (() -> Unit)? = null

    /* 評論相關監聽器 */
    // 查看使用者
    internal fun setOnCommentUserInfoClickListener(listener: (POICommentItemModel, Int) -> Unit) { this.onCommentUserInfoClickListener = listener }
    var onCommentUserInfoClickListener: ((POICommentItemModel, Int) -> Unit)? = null
    // 按讚評論
    internal fun setOnCommentLikeClickListener(listener: (POICommentItemModel, Int, POICommentViewHolder) -> Unit) { this.onCommentLikeClickListener = listener }
    var onCommentLikeClickListener: ((POICommentItemModel, Int, POICommentViewHolder) -> Unit)? = null
    // 選項
    internal fun setOnCommentOptionClickListener(listener: (POICommentItemModel, Int) -> Unit) { this.onCommentOptionClickListener = listener }
    var onCommentOptionClickListener: ((POICommentItemModel, Int) -> Unit)? = null
    // 留言內容
    internal fun setOnCommentContentClickListener(listener: (POICommentItemModel, Int) -> Unit) { this.onCommentContentClickListener = listener }
    var onCommentContentClickListener: ((POICommentItemModel, Int) -> Unit)? = null
    // 圖片
    internal fun setOnCommentMediaClickListener(listener: (POICommentItemModel, POIInfoDataMaterialObject, Int) -> Unit) { this.onCommentMediaClickListener = listener }
    var onCommentMediaClickListener: ((POICommentItemModel, POIInfoDataMaterialObject, Int) -> Unit)? = null

    // 分數等
    @SuppressLint("DefaultLocale")
    private fun setAverageScore(scoreSummaryModel: CommentScoreSummaryModel) = binding.run {
        scoreSummaryModel.run {
            // Formats with the default locale to one decimal, e.g. 3.46 becomes "3.5"; the decimal
            // separator follows the device locale.
            dateText.text = String.format("%.1f", averageScore)
            val localBaseScore = baseScore
            ratingBar.setStarCount(localBaseScore)
            ratingBar.rating = starScore.toFloat()
        }
    }
    // 評論數量
    private fun setCommentCount(commentCount: Int) = binding.run {
        val commentCountStr = commentCount.formatNumber()

        // Filled on every bind, even when the count is zero.
        contentText.text = context.getString(R.string.poi_info_comment_view_request_another_counts, commentCountStr)

        // Any count above DEFAULT_VALUE (0) shows the count text, e.g. 5 gives the count string
        // built from "5"; zero or a negative count shows the no-comment message.
        nameText.text = if(commentCount > DEFAULT_VALUE)
                            context.getString(R.string.poi_info_comment_view_count_text, commentCountStr)
                        else
                            context.getString(R.string.poi_info_no_comment_message)
    }

    /**
     * Lazy, so the adapter is built on first use in init. Each lambda reads the listener property
     * when a click happens, so a listener set or replaced later still takes effect. The content
     * click drops its third argument.
     */
    private val mAdapter by lazy {
        POICommentAdapter(
            onCommentUserInfoClick = { model, pPosition ->
                onCommentUserInfoClickListener?.invoke(model, pPosition)
            },
            onCommentLikeClick = { model, pPosition, holder ->
                onCommentLikeClickListener?.invoke(model, pPosition, holder)
            },
            onCommentOptionClick = { model, pPosition ->
                onCommentOptionClickListener?.invoke(model, pPosition)
            },
            onCommentContentClick = { model, pPosition, _ ->
                onCommentContentClickListener?.invoke(model, pPosition)
            },
            onCommentMediaClick = { commentModel, mediaModel, pPosition ->
                onCommentMediaClickListener?.invoke(commentModel, mediaModel, pPosition)
            }
        )
    }

    /**
     * Redraws every row without submitting a new list, for items that changed in place.
     */
    fun refresh() { mAdapter.notifyDataSetChanged() }

    fun bindCommentModel(commentModel: POICommentModel) = binding.run {
        val isCanComment = commentModel.myPoiCommentStatus.isShowWriteNewCommentBtn
        val commentTotalCount = commentModel.scoreSummary.poiCommentTotalCount

        // With 0 comments only the header shows. Below 2 (1, or any negative count), the list
        // shows and the header shows only if the user may write. From 2 up, the comment layout and
        // list show, and likeText shows only if the user may write.
        when {
            commentTotalCount == 0 -> {
                headerLayout.visibility = View.VISIBLE
                commentLayout.visibility = View.GONE
                mediaList.visibility = View.GONE
                footerLayout.visibility = View.GONE
            }
            commentTotalCount < 2 -> {
                headerLayout.visibility = if(isCanComment) View.VISIBLE else View.GONE
                commentLayout.visibility = View.GONE
                mediaList.visibility = View.VISIBLE
                footerLayout.visibility = View.GONE
            }
            else -> {
                headerLayout.visibility = View.GONE
                commentLayout.visibility = View.VISIBLE
                likeText.visibility = if(isCanComment) View.VISIBLE else View.GONE
                mediaList.visibility = View.VISIBLE
                // The see-all footer appears only above 3 comments: 3 hides it and 4 shows it.
                footerLayout.visibility = if(commentTotalCount > 3) View.VISIBLE else View.GONE
            }
        }

        val localScoreModel = commentModel.scoreSummary

        setAverageScore(localScoreModel)

        // Uses the same total that chose the visibility above, so the text and the layout agree.
        setCommentCount(localScoreModel.poiCommentTotalCount)

        // The commit callback runs once the new list is in place and redraws every row, including
        // rows the diff left unchanged.
        mAdapter.submitList(commentModel.poiCommentList) { mAdapter.notifyDataSetChanged() }

        // init sets alpha to 0, so the first bind fades the view in; later binds at full alpha
        // skip the animation.
        if(alpha != 1f) this@POICommentView.fadeInAnim(animEnd = null)
    }

    /**
     * Assigned once in init; public so the owner can reach the inflated child views.
     */
    val binding: PoiInfoCommentViewBinding

    init {
        // Attaching to this view places the inflated layout inside this ConstraintLayout.
        binding = PoiInfoCommentViewBinding.inflate(LayoutInflater.from(context), this, true)

        // Hidden until bindCommentModel has filled the content.
        alpha = 0F

        binding.mediaList.run {
            layoutManager = BaseLinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = this@POICommentView.mAdapter
            // Adds spacing only when none is present, so the gap between rows is never doubled.
            if(itemDecorationCount == 0)
                addItemDecoration(VerticalMiddleSpaceItemDecoration(context.resources.getDimensionPixelSize(R.dimen.insetL)))
        }

        // The codes match POICommentClickListener: header sends ANY_IDEA_BUTTON, likeText sends
        // WRITE_COMMENT_BUTTON, and 2 falls to the see-all branch.
        binding.headerLayout.setOnClickListener(POICommentClickListener(this@POICommentView, 0))
        binding.likeText.setOnClickListener(POICommentClickListener(this@POICommentView, 1))
        binding.footerLayout.setOnClickListener(POICommentClickListener(this@POICommentView, 2))
    }

    companion object { private const val DEFAULT_VALUE = 0 }
}
