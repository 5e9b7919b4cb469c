/*
 * Binds one row of a list of OneClickSortingTSDListModel items. Each row shows a 1-based index,
 * the name, an optional recommend tag and a marker. ListAdapter diffs submitted lists through
 * MultiTypeDiffCallback and creates holders that share the click callback and the reverseStates
 * flag. reverseStates decides whether a row's isStart or isEnd flag drives the selected marker,
 * and the other flag greys the row out.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment.StartAndEndSelectSheetFragment.PageAdapter.SubFragments.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.ListAdapter
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment.DataModel.OneClickSortingTSDListModel
import com.dalvoza.chicTrip.databinding.OneClickSortingTsdItemBinding
import diff.MultiTypeDiffCallback

class OneClickSortingTSDItemAdapter(
    val context: Context,
    val onItemClick: (item: OneClickSortingTSDListModel) -> Unit,
    val reverseStates: Boolean
) : ListAdapter<OneClickSortingTSDListModel, OneClickSortingTSDItemViewHolder>(MultiTypeDiffCallback(0)) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = OneClickSortingTSDItemViewHolder(
            context,
            OneClickSortingTsdItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            onItemClick,
            reverseStates
        )

    override fun onBindViewHolder(holder: OneClickSortingTSDItemViewHolder, position: Int) {
        // Bounds check: getItem is only called for positions inside the current list.
        if (position < itemCount) {
            getItem(position)?.let { targetItem ->

                val isLast: Boolean = position == itemCount - 1

                // The model is stored on the holder before anything is drawn, so the holder's
                // click listener reports this item.
                holder.mTSD = targetItem

                // The shown index is 1-based. A holder at adapter position 0 shows "1".
                val toBeDisplayed = (holder.absoluteAdapterPosition + 1).toString()
                // A recommended row gets an end margin of spacing8 on its tag. Any other row gets
                // 0.
                val margin = 0
                    .takeUnless { holder.mTSD.isRecommend } ?: holder.mContext.resources.getDimensionPixelSize(R.dimen.spacing8)

                with(holder.binding) {

                    index.text = toBeDisplayed
                    name.text = holder.mTSD.tsdName
                    recommendTextView.visibility = holder
                        .mTSD
                        .isRecommend
                        .takeUnless{ !it }?.let { View.VISIBLE } ?: View.GONE
                    recommendTextView.updateLayoutParams<ConstraintLayout.LayoutParams> {
                        marginEnd = margin
                    }
                    materialDivider.visibility = isLast
                        .takeUnless{ !it }?.let { View.GONE } ?: View.VISIBLE

                    // With reverseStates true, isStart selects the marker and isEnd greys the row.
                    // With false, the roles swap. For example, an item with isStart=true and
                    // isEnd=false, with reverseStates false, is unselected and greyed.
                    val (isSelect, isGrayout) =
                        if (holder.reverseStates)
                            Pair(holder.mTSD.isStart, holder.mTSD.isEnd)
                        else
                            Pair(holder.mTSD.isEnd, holder.mTSD.isStart)

                    marker.isSelected = isSelect

                    // Greyed rows use the holder's disabledAlpha (0.25). Others use enabledAlpha
                    // (1).
                    val alpha = isGrayout
                            .takeUnless { !it }
                            ?.let { holder.disabledAlpha } ?: holder.enabledAlpha
                    index.alpha = alpha
                    name.alpha = alpha
                    recommendTextView.alpha = alpha
                    marker.alpha = alpha
                }
            }
        }
    }
}
