/*
 * Shows the user's own comment with the same rows and diff rules as the main comment list, but
 * never more than one row. Because of the getItemCount cap, only the first item of a submitted
 * list is drawn, and later items stay in the list without being shown. The constructor callbacks
 * go to POICommentViewHolder, and a content tap expands the comment in that row.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.CommentDetailDialogFragment.Adapter.MyComment

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIComment.POICommentItemModel
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIInfoModel.POIInfoDataMaterialObject
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.ViewGroup.POICommentView.Adapter.POIComment.POICommentDiffCallback
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.ViewGroup.POICommentView.Adapter.POIComment.POICommentViewHolder
import com.dalvoza.chicTrip.databinding.PoiInfoCommentViewCommentItemBinding

class CommentDetailMyCommentAdapter(
    val onUserInfoClick: (POICommentItemModel, Int) -> Unit,
    val onLikeClick: (POICommentItemModel, Int, POICommentViewHolder) -> Unit,
    val onOptionClick: (POICommentItemModel, Int) -> Unit,
    val onMediaClick: (POICommentItemModel, POIInfoDataMaterialObject, Int) -> Unit
)
    : ListAdapter<POICommentItemModel, POICommentViewHolder>(POICommentDiffCallback())  {

    // 只有 1 筆
    val maxItemCount: Int = 1

    // 覆寫 getItemCount 限制最多顯示 maxItemCount 個 item
    override fun getItemCount(): Int {
        // A submitted list of three gives 1 and an empty list gives 0, so onBindViewHolder only
        // ever sees position 0.
        return minOf(super.getItemCount(), maxItemCount)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): POICommentViewHolder {

        val binding = PoiInfoCommentViewCommentItemBinding.inflate(LayoutInflater.from(parent.context), parent)

        return POICommentViewHolder(binding,
            onUserInfoClick,
            onLikeClick,
            onOptionClick,
            onCommentContentClick = { model, _, _ ->
                model.isExpanded = true
                binding.nameText.apply {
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
