/*
 * Holds one sort option row, with the whole clickArea as both the item view and its tap target.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.CommentDetailDialogFragment.Adapter.CommentSort

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.CommentDetailDialogFragment.DataModel.CommentSortTypeEnum
import com.dalvoza.chicTrip.databinding.PoiInfoCommentDetailCommentSortItemBinding

import poi.comment.CommentSortModel

class CommentSortViewHolder(
    val binding: PoiInfoCommentDetailCommentSortItemBinding,
    val onSortClick: (CommentSortTypeEnum) -> Unit
) : RecyclerView.ViewHolder(binding.clickArea) {

    companion object {
        const val DEFAULT_SORT_INDEX = 0
    }

    /**
     * Stays null until the adapter binds a model, and a tap before that does nothing.
     */
    var item: CommentSortModel? = null

    init {
        binding.clickArea.setOnClickListener{
            // The item is read at tap time, so a recycled row reports the option it currently
            // shows.
            item?.let { onSortClick(it.sortType) }
        }
    }
}
