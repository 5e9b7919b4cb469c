/*
 * Feeds paged AreaModel items into grid cells. onCreateViewHolder inflates area_nice_grid_item and
 * gives each holder the shared click callback, and onBindViewHolder passes the item at a position
 * to that holder.
 */
package com.dalvoza.chicTrip.UI.SelectedLocation.PageAdapter.RecommendFragment.Adapter.NiceGridAdapter.ViewGroup.Adpater

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.SelectedLocation.DataModel.AreaModel
import com.dalvoza.chicTrip.databinding.AreaNiceGridItemBinding
import diff.MultiTypeDiffCallback

class AreaNiceGridItemAdapter(
    private val mContext: Context,
    private val onItemClick: (AreaModel) -> Unit
) : PagingDataAdapter<AreaModel, AreaNiceGridItemViewHolder>(MultiTypeDiffCallback(12)) {

    override fun onBindViewHolder(holder: AreaNiceGridItemViewHolder, position: Int) {
        // getItem returns null for a placeholder, and then bind is skipped, so the row keeps
        // whatever it showed before.
        getItem(position)?.let { area ->
            holder.bind(area)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AreaNiceGridItemViewHolder {
        val binding = AreaNiceGridItemBinding.bind(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.area_nice_grid_item, parent, false)
        )
        return AreaNiceGridItemViewHolder(mContext, binding, onItemClick)
    }
}
