/*
 * Lists the comment sort options, one row per CommentSortModel, and reports the sort type of a
 * tapped row through onSortSelected. Rows are matched by sortType and redrawn when the old and new
 * models differ by equals. Tapping does not move the selection mark here; it changes only when a
 * new list with other isSelected values is submitted.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.CommentDetailDialogFragment.Adapter.CommentSort

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.CommentDetailDialogFragment.DataModel.CommentSortTypeEnum
import com.dalvoza.chicTrip.databinding.PoiInfoCommentDetailCommentSortItemBinding

import poi.comment.CommentSortModel

class CommentSortAdapter(
    val onSortSelected: (CommentSortTypeEnum) -> Unit
) : ListAdapter<CommentSortModel, CommentSortViewHolder>(CommentSortDiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommentSortViewHolder {
        val binding = PoiInfoCommentDetailCommentSortItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        // The holder takes the sort type from the item set in onBindViewHolder, not from its
        // position.
        return CommentSortViewHolder(binding){sortType ->
            onSortSelected(sortType)
        }
    }

    override fun onBindViewHolder(holder: CommentSortViewHolder, position: Int) {
        // With three options, itemCount - 1 is 2, so positions 0 and 1 show a divider and position
        // 2 does not.
        val isNotFooter = position < itemCount - 1
        val item = getItem(position)
        // Stored so that the click listener knows which option was tapped.
        holder.item = item
        holder.binding.sortNameText.setText(item.sortType.displayNameId)
        holder.binding.selectedIcon.isSelected = item.isSelected
        // The divider is hidden under the last item
        holder.binding.divider.visibility = if (isNotFooter) View.VISIBLE else View.GONE
    }
    object CommentSortDiffCallback : DiffUtil.ItemCallback<CommentSortModel>() {
        override fun areItemsTheSame(oldItem: CommentSortModel, newItem: CommentSortModel): Boolean {
            return oldItem.sortType == newItem.sortType
        }

        override fun areContentsTheSame(oldItem: CommentSortModel, newItem: CommentSortModel): Boolean {
            return oldItem == newItem
        }
    }
}
