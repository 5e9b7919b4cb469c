/*
 * Holds the empty-state row's binding and the state it was last bound with. The adapter overwrites
 * viewType on every bind, so the initial QUERY_STRING_EMPTY counts only before the first bind.
 */
package com.dalvoza.chicTrip.UI.RideHailing.yoxi.SearchDestinationFragment.SearchDestinationAdapter

import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.UI.RideHailing.yoxi.SearchDestinationFragment.SearchDestinationAdapter.SearchDestinationEmptyViewTypeEnum.QUERY_STRING_EMPTY
import com.dalvoza.chicTrip.databinding.SearchDestinationEmptyItemBinding

class SearchDestinationEmptyViewHolder(val binding: SearchDestinationEmptyItemBinding): RecyclerView.ViewHolder(binding.root)
{
    var viewType = QUERY_STRING_EMPTY
}
