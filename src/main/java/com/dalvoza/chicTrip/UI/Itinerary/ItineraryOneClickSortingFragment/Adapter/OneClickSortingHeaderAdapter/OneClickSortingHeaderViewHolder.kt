/*
 * Keeps the header row's binding and the passed context, which the header adapter reads to resolve
 * the title string.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment.Adapter.OneClickSortingHeaderAdapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.databinding.OneClickSortingHeaderItemBinding

class OneClickSortingHeaderViewHolder(
    mContext: Context,
    val binding: OneClickSortingHeaderItemBinding,
) : RecyclerView.ViewHolder(binding.root) {
    val context = mContext
}
