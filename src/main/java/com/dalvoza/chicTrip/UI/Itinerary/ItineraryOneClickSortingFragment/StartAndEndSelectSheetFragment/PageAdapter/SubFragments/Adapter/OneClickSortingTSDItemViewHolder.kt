/*
 * Holds the binding, click callback and display settings for one list row.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment.StartAndEndSelectSheetFragment.PageAdapter.SubFragments.Adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment.DataModel.OneClickSortingTSDListModel
import com.dalvoza.chicTrip.databinding.OneClickSortingTsdItemBinding

class OneClickSortingTSDItemViewHolder(
    val mContext: Context,
    val binding: OneClickSortingTsdItemBinding,
    val onItemClick: (item: OneClickSortingTSDListModel) -> Unit,
    val reverseStates: Boolean
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Set by the adapter on every bind. The click listener reads it when the click happens, so a
     * click reports the item most recently bound here.
     */
    lateinit var mTSD: OneClickSortingTSDListModel

    val enabledAlpha = 1F
    val disabledAlpha = .25F

    init {
        itemView.setOnClickListener {
            onItemClick(mTSD)
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
