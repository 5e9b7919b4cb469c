/*
 * Draws one recent-search row. The adapter stores the location on the holder, and bindLocation
 * then sets the label text and colour and the card's selected state from the location's isSelect
 * flag. Taps report the stored location through onItemClick.
 */
package com.dalvoza.chicTrip.UI.Main.ItineraryFragment.ItineraryFragmentAdapter.ExpertTourSearchViewAdapter.RecentSeardchItemAdapter

import android.content.Context

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Main.ItineraryFragment.DataModel.ExpertTourLocationObject
import com.dalvoza.chicTrip.databinding.RecentSearchLocationItemBinding

class RecentSearchItemViewHolder(
    private val mContext: Context,
    private val binding: RecentSearchLocationItemBinding,
    val onItemClick: (ExpertTourLocationObject) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Set by the adapter, not by this class. Tapping before it is set throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mExpertTourLocationObject: ExpertTourLocationObject

    init {
        itemView.setOnClickListener {
            onItemClick(mExpertTourLocationObject)
        }
    }

    /**
     * Selected rows use the primary colour and other rows use gray68. Both branches are written on
     * every bind, so recycled rows never keep the previous colour.
     */
    fun bindLocation() {
        binding.label.text = mExpertTourLocationObject.name
        binding.label.setTextColor(
            if (mExpertTourLocationObject.isSelect)
                ContextCompat.getColor(mContext, R.color.primary)
            else
                ContextCompat.getColor(mContext, R.color.gray68)
        )
        // Sets the card's view selected state, which any state-list drawable or colour on the card
        // responds to.
        binding.card.isSelected = mExpertTourLocationObject.isSelect
    }

    companion object {
        const val DEFAULT_VIEW_TYPE: Int = 0
    }
}
