package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.CommentDetailDialogFragment.Adapter.Comment

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIComment.POICommentItemModel
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.ViewGroup.POICommentView.Adapter.POIComment.POICommentDiffCallback
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.ViewGroup.POICommentView.Adapter.POIComment.POICommentViewHolder
import com.dalvoza.chicTrip.databinding.PoiInfoCommentViewCommentItemBinding

/**
 * Like, more, reply and text-change callbacks go straight to POICommentViewHolder. Only the expand
 * action is defined here.
 */
class CommentDetailCommentAdapter(
    val onLikeClick: (POICommentItemModel, Int) -> Unit,
    val onMoreClick: (POICommentItemModel, Int, Int) -> Unit,
    val onReplyClick: (POICommentItemModel, Int) -> Unit,
    val onTextChanged: (POICommentItemModel,Int,Int) -> Unit)
    :ListAdapter<POICommentItemModel, POICommentViewHolder>(POICommentDiffCallback())  {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): POICommentViewHolder {

        val binding = PoiInfoCommentViewCommentItemBinding.inflate(LayoutInflater.from(parent.context), parent)

        return POICommentViewHolder(binding,
            onLikeClick,
            onMoreClick,
            onReplyClick,
            onExpand = { model, _, _ ->
                model.isExpanded = true
                binding.nameText.apply {
                    maxLines = Int.MAX_VALUE
                    ellipsize = null
                }
            },
            onTextChanged
        )
    }

    override fun onBindViewHolder(holder: POICommentViewHolder, position: Int) {
        holder.bind(getItem(position))
    }


}
