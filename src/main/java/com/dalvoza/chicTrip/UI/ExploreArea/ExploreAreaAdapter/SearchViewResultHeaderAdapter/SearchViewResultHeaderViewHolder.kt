/*
 * Sets up the header's filter bar once per holder: 16dp button margins above and below,
 * wrap-content tab height, tab text size 16, the first tab selected and the bottom divider hidden.
 * Sort clicks pass the tab layout's currently selected position to onTabSelected, and filter
 * clicks call onFilterClick. Either callback may be null, and then the click does nothing. The
 * adapter rewrites the three counters on every bind.
 */
package com.dalvoza.chicTrip.UI.ExploreArea.ExploreAreaAdapter.SearchViewResultHeaderAdapter

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.databinding.SearchViewResultHeaderItemBinding

class SearchViewResultHeaderViewHolder(
    val context: Context,
    val binding: SearchViewResultHeaderItemBinding,
    private val onTabSelected: ((Int) -> Unit)?,
    private val onFilterClick: (() -> Unit)?

) : RecyclerView.ViewHolder(binding.root) {

    var filterButtonCount = 0
    var resultCount = 0
    var selectedTabPosition = 0

    init {

        val dp16 = context.resources.getDimensionPixelSize(R.dimen.size_16dp)

        binding.filterBarView.run {
            setButtonMarginTop(dp16)
            setButtonMarginBottom(context.resources.getDimensionPixelSize(R.dimen.size_16dp))
            setTabLayoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
            setTabTextSize(16)
            setSelectedTabByPosition(position = 0)
            // The position is read from the tab layout when the click happens, not from
            // selectedTabPosition, so it reflects the tab the user actually has selected.
            onSortClick = {
                onTabSelected?.invoke(getViewBind().tabLayout.selectedTabPosition)
            }
            this.onFilterClick = {
                onFilterClick?.invoke()
            }
            setBottomDividerVisibleState(false)
        }
    }

}
