/*
 * Renders one header row above the search results, made of a filter bar and a result count. The
 * owner writes resultCount, selectedTabPosition and filterButtonCount on the adapter, and
 * onBindViewHolder copies them into the holder before updating the views. A change therefore
 * appears only after the row is rebound. The tab and filter callbacks are passed through to the
 * holder, which wires them to the filter bar.
 */
package com.dalvoza.chicTrip.UI.ExploreArea.ExploreAreaAdapter.SearchViewResultHeaderAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.databinding.SearchViewResultHeaderItemBinding

import androidx.core.content.ContextCompat

class SearchViewResultHeaderAdapter(
    private val context: Context,
    private val onFilterClick: () -> Unit,
    private val onTabSelected: (Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var resultCount = 0
    var selectedTabPosition = 0
    var filterButtonCount = 0


    override fun getItemCount(): Int {
        return 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layout = LayoutInflater.from(parent.context)
            .inflate(R.layout.search_view_result_header_item, parent, false)
        val binding = SearchViewResultHeaderItemBinding.bind(layout)
        return SearchViewResultHeaderViewHolder(
            binding = binding,
            context = context,
            onTabSelected = onTabSelected,
            onFilterClick = onFilterClick
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as SearchViewResultHeaderViewHolder
        holder.selectedTabPosition = selectedTabPosition
        holder.resultCount = resultCount
        holder.filterButtonCount = filterButtonCount
        holder.binding.filterBarView.setSelectedTabByPosition(selectedTabPosition)
        // The filter button shows only on tab 0 when there is at least one result. For example,
        // tab 0 with 3 results shows it, while tab 1, or 0 results, hides it.
        val showFilterButton = holder.selectedTabPosition == 0 && holder.resultCount > 0
        holder.binding.filterBarView.setFilterButtonVisibleState(visibleState = showFilterButton)
        val text = ContextCompat.getString(holder.context, R.string.search_view_result_count)
        // The count is filled in by plain text replacement, not String.format. With 12 results,
        // every "%i" in the resource becomes "12".
        holder.binding.countText.text = text.replace("%i", holder.resultCount.toString())
        // Alpha 0 hides the count but keeps its space in the layout, so the header keeps its
        // height when there are no results.
        holder.binding.countText.alpha = if (holder.resultCount > 0) 1f else 0f
        holder.binding.filterBarView.setFilterButtonCountText(holder.filterButtonCount)
    }
}
