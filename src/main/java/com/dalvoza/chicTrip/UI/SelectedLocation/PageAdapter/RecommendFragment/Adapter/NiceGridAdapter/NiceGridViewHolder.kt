/*
 * Wires the grid view once, at construction. It gives the grid the lifecycle and routes each
 * selected AreaModel to onAreaClick.
 */
package com.dalvoza.chicTrip.UI.SelectedLocation.PageAdapter.RecommendFragment.Adapter.NiceGridAdapter

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.dalvoza.chicTrip.UI.SelectedLocation.DataModel.AreaModel
import com.dalvoza.chicTrip.databinding.SelectedLocationRecommendNiceGridItemBinding

class NiceGridViewHolder(mContext: Context, mLifecycle: Lifecycle,
                         val binding: SelectedLocationRecommendNiceGridItemBinding,
                         private val onAreaClick:((AreaModel) -> Unit)?
) : ViewHolder(binding.rootLayout) {
    init {
        binding.gridView.apply {
            lifecycle = mLifecycle
            // When onAreaClick is null, selections are ignored.
            onAreaSelected = { area: AreaModel ->
                onAreaClick?.invoke(area)
            }
        }
    }
}
