/*
 * Sets up each row once at creation. It gives the row's AreaDetailView the lifecycle, which must
 * be in place before the first bind because the view submits lists only when it has one. It also
 * forwards the view's item clicks to the optional callback.
 */
package com.dalvoza.chicTrip.UI.SelectedLocation.PageAdapter.AreaFragment.Adapter.AreaItemAdapter

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.UI.SelectedLocation.DataModel.AreaModel
import com.dalvoza.chicTrip.databinding.AreaItemBinding

class AreaItemViewHolder(
    mContext: Context,
    mLifecycle: Lifecycle,
    val binding: AreaItemBinding,
    private val onItemClick: ((AreaModel) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.areaDetailView.setLifecycle(mLifecycle)

        binding.areaDetailView.onItemClick = {
            onItemClick?.invoke(it)
        }
    }
}
