/*
 * Shows a list of comments as rows from POICommentViewHolder, and ListAdapter with
 * POICommentDiffCallback works out which rows change when a new list is submitted. Each holder
 * gets the four constructor callbacks plus a content-tap handler, built for each row, that expands
 * the comment in place. Binding only hands the item at that position to the holder.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.CommentDetailDialogFragment.Adapter.Comment

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIComment.POICommentItemModel
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIInfoModel.POIInfoDataMaterialObject
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.ViewGroup.POICommentView.Adapter.POIComment.POICommentDiffCallback
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.ViewGroup.POICommentView.Adapter.POIComment.POICommentViewHolder
import com.dalvoza.chicTrip.databinding.PoiInfoCommentViewCommentItemBinding

/**
 * User, like, option and media callbacks go straight to POICommentViewHolder. Only the expand
 * action, on a content tap, is defined here.
 */
class CommentDetailCommentAdapter(
    val onUserInfoClick: (POICommentItemModel, Int) -> Unit,
    val onLikeClick: (POICommentItemModel, Int, POICommentViewHolder) -> Unit,
    val onOptionClick: (POICommentItemModel, Int) -> Unit,
    val onMediaClick: (POICommentItemModel, POIInfoDataMaterialObject, Int) -> Unit)
    :ListAdapter<POICommentItemModel, POICommentViewHolder>(POICommentDiffCallback())  {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): POICommentViewHolder {

        val binding = PoiInfoCommentViewCommentItemBinding.inflate(LayoutInflater.from(parent.context), parent)

        // The expand lambda closes over the binding inflated just above, so a tap changes the
        // nameText of this row only.
        return POICommentViewHolder(binding,
            onUserInfoClick,
            onLikeClick,
            onOptionClick,
            onCommentContentClick = { model, _, _ ->
                model.isExpanded = true
                binding.nameText.apply {
                    // MAX_VALUE lines with no ellipsize lifts the line limit, so the whole text
                    // shows.
                    maxLines = Int.MAX_VALUE
                    ellipsize = null
                }
            },
            onCommentMediaClick = onMediaClick
        )
    }

    override fun onBindViewHolder(holder: POICommentViewHolder, position: Int) {
        holder.bind(getItem(position))
    }


}
