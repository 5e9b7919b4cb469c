/*
 * Hosts exactly one row holding a tab strip, whose holder is built by
 * PopularityItineraryTabsItemViewHolder with the caller's onTabSelected callback. Each bind
 * selects the tab at selectedPosition. Each attach shifts the row outward and makes it span a
 * staggered grid.
 */
package com.dalvoza.chicTrip.UI.Explorelnspiration.RecommendedByExpertsAdapter.PopularityItineraryTabsItemAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.databinding.PopularityItineraryTabsItemBinding

class PopularityItineraryTabsItemAdapter(private val context : Context, private val onTabSelected : (Int) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Index of the tab to select on bind. The adapter never changes it, so callers set it and
     * rebind. An index with no tab is ignored because getTabAt returns null.
     */
    var selectedPosition : Int = 0

    override fun getItemCount() : Int { return 1 }

    override fun onCreateViewHolder(parent : ViewGroup, viewType : Int) : RecyclerView.ViewHolder {
        val binding = PopularityItineraryTabsItemBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return PopularityItineraryTabsItemViewHolder(context,binding,onTabSelected)
    }

    override fun onBindViewHolder(holder : RecyclerView.ViewHolder,position : Int) {
        holder as PopularityItineraryTabsItemViewHolder
        holder.binding.tabLayout.getTabAt(selectedPosition)?.select()
    }

    override fun onViewAttachedToWindow(holder : RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        val margin16dp = context.resources.getDimensionPixelSize(R.dimen.explore_tabs_item_margin_start)
        val margin8dp = context.resources.getDimensionPixelSize(R.dimen.common_margin8dp)
        holder.itemView.apply {
            // Negative margins move the row up by common_margin8dp and toward the start by
            // explore_tabs_item_margin_start, extending it past its slot. The cast assumes
            // RecyclerView.LayoutParams are already set.
            layoutParams = (layoutParams as RecyclerView.LayoutParams).apply {
                topMargin = -margin8dp
                marginStart = -margin16dp
            }
            // Let the item span the full width of a staggered grid
            layoutParams?.let {
                if (it is StaggeredGridLayoutManager.LayoutParams)
                    it.isFullSpan = true
            }
        }
    }

}
