/*
 * Binds one comment row. bind stores the comment in currentItem and fills in the photo, name,
 * rating, relative time, message, like state and a horizontal media list. The click listeners set
 * up in init read currentItem and the holder's adapter position at tap time, so they do nothing
 * before the first bind or once the row is detached. Media taps come through a nested adapter and
 * are reported with the media's index in the comment's own list.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.ViewGroup.POICommentView.Adapter.POIComment

import android.text.TextUtils
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.load
import coil.size.Scale
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.BaseUnit.BaseLinearLayoutManager
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIComment.POICommentItemModel
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIInfoModel.POIInfoDataMaterialObject
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.PreviewMaterialsFragment.PageAdapter.SubFragments.ClickActionListener
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.ViewGroup.POICommentView.Adapter.POICommentMedia.POICommentMediaAdapter
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.UtilService.FunctionService.TimeHelper
import com.dalvoza.chicTrip.UtilService.FunctionService.defaultDrawables
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.ItemDecoration.HorizontalMiddleSpaceItemDecoration
import com.dalvoza.chicTrip.databinding.PoiInfoCommentViewCommentItemBinding

class POICommentViewHolder(
    val binding: PoiInfoCommentViewCommentItemBinding,
    val onCommentUserInfoClick: (POICommentItemModel, Int) -> Unit,
    val onCommentLikeClick: (POICommentItemModel, position: Int, holder: POICommentViewHolder) -> Unit,
    val onCommentOptionClick: (POICommentItemModel,  position: Int) -> Unit,
    val onCommentContentClick: (POICommentItemModel,  position: Int, lineCount: Int) -> Unit, //內容點擊(收合)
    val onCommentMediaClick: (POICommentItemModel, POIInfoDataMaterialObject,  position: Int) -> Unit, //媒體點擊
): RecyclerView.ViewHolder(binding.root)  {

    /**
     * Holds the comment last given to bind; it stays null until then, which makes every click
     * handler a no-op.
     */
    var currentItem: POICommentItemModel? = null

    /**
     * Created on first access, which happens in init when it is attached to mediaList; each holder
     * keeps one instance and refills it on each bind.
     */
    private val mediaAdapter by lazy {
        POICommentMediaAdapter { mediaModel, _ ->
            // The index is the tapped media's place in the comment's own list.
            currentItem?.let { item -> mediaModel?.let { onCommentMediaClick(item, it, item.mediaList.indexOf(it)) } }
        }
    }
    init {
        //點擊選單
        FunctionService.setOnSingleClickListener(binding.avatar) {
            // Read at tap time rather than at bind time, because the row's position can shift
            // after bind; NO_POSITION means the holder is no longer bound to the adapter.
            val position = bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) {
                currentItem?.let { onCommentOptionClick(it, position)}
            }
        }
        //點擊 Like
        binding.likeCount.setOnClickListener(ClickActionListener(this, 3))
        //點擊內文
        FunctionService.setOnSingleClickListener(binding.nameText) {
            val position = bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) {
                currentItem?.let { onCommentContentClick(it, position, binding.nameText.lineCount) }
            }
        }
        //點擊會員badge
        FunctionService.setOnSingleClickListener(binding.badge) {
            val position = bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) {
                currentItem?.let { onCommentUserInfoClick(it, position) }
            }
        }
        //點擊會員text
        FunctionService.setOnSingleClickListener(binding.contentText) {
            val position = bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) {
                currentItem?.let { onCommentUserInfoClick(it, position) }
            }
        }
        //RecyclerView 設置
        binding.mediaList.apply {
            layoutManager = BaseLinearLayoutManager(
                context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            adapter = mediaAdapter
            // Adds the spacing only when the list has no decoration yet, so the gap between media
            // items is not doubled.
            if (itemDecorationCount == 0) {
                val spaceWidth = context.resources.getDimensionPixelSize(R.dimen.ad_template_corner_radius)
                addItemDecoration(HorizontalMiddleSpaceItemDecoration(spaceWidth))
            }
        }
    }

    fun bind(item: POICommentItemModel) {
        currentItem = item
        val memberPhotoUrl = item.memberPhotoUrl
        binding.badge.load(memberPhotoUrl) {
            defaultDrawables(R.drawable.send_icon_default_person)
            scale(Scale.FILL)
        }
        binding.contentText.text = item.memberName
        binding.ratingBar.rating = item.score.toFloat()

        val createTime = item.updateTime

        val timeAgoText = TimeHelper.getTimeAgoText(itemView.context, createTime)
        binding.dateText.text = timeAgoText

        val content = item.message
        // A blank or whitespace-only message hides the text view instead of leaving an empty gap.
        val isTextVisible = if(content.isBlank()) GONE else VISIBLE
        binding.nameText.apply {
            text = content
            visibility = isTextVisible
            // Collapsed comments show at most three lines ending in an ellipsis, while expanded
            // ones lift both limits. Both values are set on every bind because a recycled view
            // keeps whatever values it had last.
            maxLines = if(item.isExpanded) Int.MAX_VALUE else 3
            ellipsize = if(item.isExpanded) null else TextUtils.TruncateAt.END
        }

        val poiId = item.poiId
        val isPlus = item.isLike
        val likeCountInt = item.likeCount

        binding.likeCount.setLikeState(poiId, isPlus, likeCountInt)
        // Resets the horizontal scroll, since a recycled holder would otherwise keep the offset
        // from the comment it showed before.
        binding.mediaList.scrollToPosition(0)
        mediaAdapter.submitList(item.mediaList)
    }
}
