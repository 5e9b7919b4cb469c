/*
 * Shows paged AreaDetailModel items as rows that each wrap an AreaDetailView. onCreateViewHolder
 * inflates a row and passes the adapter's context, lifecycle and click callback to the holder,
 * which wires them into the view once. onBindViewHolder then only pushes the item's data into that
 * view.
 */
package com.dalvoza.chicTrip.UI.SelectedLocation.PageAdapter.AreaFragment.Adapter.AreaItemAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.paging.PagingDataAdapter
import app.rx.ItemDiffCallback2
import com.dalvoza.chicTrip.UI.SelectedLocation.DataModel.AreaDetailModel
import com.dalvoza.chicTrip.UI.SelectedLocation.DataModel.AreaModel
import com.dalvoza.chicTrip.databinding.AreaItemBinding

class AreaItemAdapter(
    private val context: Context,
    private val lifecycle: Lifecycle,
    private val onItemClick: ((AreaModel) -> Unit)?
) : PagingDataAdapter<AreaDetailModel, AreaItemViewHolder>(ItemDiffCallback2(16)) {

    override fun onBindViewHolder(holder: AreaItemViewHolder, position: Int) {
        // PagingDataAdapter.getItem returns null for placeholder positions, and such rows are left
        // with whatever data they last showed.
        getItem(position)?.let {
            holder.binding.areaDetailView.setData(it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AreaItemViewHolder {
        val binding = AreaItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AreaItemViewHolder(context, lifecycle, binding, onItemClick)
    }
}
