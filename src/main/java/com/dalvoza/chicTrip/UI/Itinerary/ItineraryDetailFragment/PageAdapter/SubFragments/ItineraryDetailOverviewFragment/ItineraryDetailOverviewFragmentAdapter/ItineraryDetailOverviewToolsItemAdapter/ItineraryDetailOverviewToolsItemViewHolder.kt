/*
 * Holds one tool-row binding and passes taps on the whole row to the optional callback, together
 * with the item most recently bound.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.PageAdapter.SubFragments.ItineraryDetailOverviewFragment.ItineraryDetailOverviewFragmentAdapter.ItineraryDetailOverviewToolsItemAdapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.databinding.ItineraryDetailOverviewToolsItemItemBinding
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.PageAdapter.SubFragments.ItineraryDetailOverviewFragment.ItineraryDetailOverviewFragmentAdapter.ItineraryDetailOverviewToolsItemAdapter.ItineraryDetailOverviewToolsItem

class ItineraryDetailOverviewToolsItemViewHolder(
    val mContext: Context,
    val binding: ItineraryDetailOverviewToolsItemItemBinding,
    private val onItemClick: ((ItineraryDetailOverviewToolsItem) -> Unit)?
) : RecyclerView.ViewHolder(binding.rootLayout) {

    /**
     * Set in onBindViewHolder; a tap before the first bind would throw, because this lateinit
     * property would still be uninitialized.
     */
    lateinit var mItem: ItineraryDetailOverviewToolsItem

    init {
        // 監聽整個 item 的單項點擊
        FunctionService.setOnSingleClickListener(itemView) { onItemClick?.invoke(mItem) }
    }
}
