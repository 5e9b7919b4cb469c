/*
 * Holds an item row's binding, and at creation attaches a click listener to each of firstItem,
 * thirdItem and startTime, each one calling one of the three passed callbacks.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment.Adapter.OneClickSortingItemAdapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.databinding.OneClickSortingItemBinding

class OneClickSortingItemViewHolder(
    mContext: Context,
    val binding: OneClickSortingItemBinding,
    val onFirstItemClick: () -> Unit,
    val onSecondItemClick: () -> Unit,
    val onThirdItemClick: () -> Unit,
) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        const val DEFAULT_POSITION = 0
    }

    init {
        // Listeners are attached only here, once per holder, so recycling and rebinding keep them
        // without adding duplicates.
        binding.run {
            firstItem.setOnClickListener {
                onFirstItemClick()
            }
            thirdItem.setOnClickListener {
                onSecondItemClick()
            }
            startTime.setOnClickListener {
                onThirdItemClick()
            }
        }
    }
}
