/*
 * Binds paged AreaModel items into image tiles. onCreateViewHolder inflates one
 * AreaImageItemBinding per holder and passes it the shared click callback. onBindViewHolder fills
 * in the title and loads the image URL with Coil each time a position is shown. The holder keeps
 * the bound item so that its tap listener reports the current row.
 */
package com.dalvoza.chicTrip.UI.SelectedLocation.PageAdapter.AreaFragment.Adapter.ViewGroup.Adapter.AreaImageItemAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import coil.load
import coil.size.Scale
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.SelectedLocation.DataModel.AreaModel
import com.dalvoza.chicTrip.UtilService.FunctionService.defaultDrawables
import com.dalvoza.chicTrip.databinding.AreaImageItemBinding
import diff.MultiTypeDiffCallback

class AreaImageItemAdapter(
    private val mContext: Context,
    private val onItemClick: (item: AreaModel) -> Unit
) : PagingDataAdapter<AreaModel, AreaImageItemViewHolder>(MultiTypeDiffCallback(6)) {

    override fun onBindViewHolder(holder: AreaImageItemViewHolder, position: Int) {
        // getItem returns null for a placeholder that has not loaded yet, and in that case nothing
        // here is rebound.
        getItem(position)?.also {
            holder.mArea = it
            val title = holder.mArea.name
            holder.binding.title.text = title
            holder.binding.image.load(holder.mArea.imageUrl) {
                defaultDrawables(R.drawable.ic_svg_image)
                scale(Scale.FILL)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AreaImageItemViewHolder {
        val binding = AreaImageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AreaImageItemViewHolder(mContext, binding, onItemClick)
    }

}
