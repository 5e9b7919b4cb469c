/*
 * Tells DiffUtil which comments match: two rows are the same comment when commentId is equal, and
 * a row is rebound only when the model's equals finds any difference between the old and new
 * values.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.ViewGroup.POICommentView.Adapter.POIComment

import androidx.recyclerview.widget.DiffUtil
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIComment.POICommentItemModel

class POICommentDiffCallback : DiffUtil.ItemCallback<POICommentItemModel>() {
    override fun areItemsTheSame(oldItem: POICommentItemModel, newItem: POICommentItemModel): Boolean =
        oldItem.commentId == newItem.commentId

    override fun areContentsTheSame(oldItem: POICommentItemModel, newItem: POICommentItemModel): Boolean =
        oldItem == newItem
}
