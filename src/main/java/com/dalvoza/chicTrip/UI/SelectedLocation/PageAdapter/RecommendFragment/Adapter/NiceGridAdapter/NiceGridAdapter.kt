/*
 * A one-row adapter that hands the current areaDetail to the grid view in its only holder. The
 * lifecycle and the area-click callback go to the holder once, at creation, and the holder wires
 * them into the grid, so clicks reach onAreaClick without any per-bind setup.
 */
package com.dalvoza.chicTrip.UI.SelectedLocation.PageAdapter.RecommendFragment.Adapter.NiceGridAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.dalvoza.chicTrip.UI.SelectedLocation.DataModel.AreaDetailModel
import com.dalvoza.chicTrip.UI.SelectedLocation.DataModel.AreaModel
import com.dalvoza.chicTrip.databinding.SelectedLocationRecommendNiceGridItemBinding

class NiceGridAdapter(private val context: Context,
                      private val lifecycle: Lifecycle,
                      private val onAreaClick:((AreaModel) -> Unit)?
): RecyclerView.Adapter<ViewHolder>() {
    /**
     * Starts as a default AreaDetailModel and is read only in onBindViewHolder, so an assignment
     * shows up only when the row is next bound.
     */
    var areaDetail = AreaDetailModel()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = SelectedLocationRecommendNiceGridItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false)

        return NiceGridViewHolder(context, lifecycle, binding, onAreaClick)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val viewHolder = (holder as NiceGridViewHolder)
        viewHolder.binding.gridView
        .setData(areaDetail)
    }

    /**
     * There is always exactly one row; every area is laid out by the single grid view.
     */
    override fun getItemCount() = 1
}
