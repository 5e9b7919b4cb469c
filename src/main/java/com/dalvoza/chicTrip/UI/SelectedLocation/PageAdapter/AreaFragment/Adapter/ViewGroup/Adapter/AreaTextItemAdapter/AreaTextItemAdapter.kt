/*
 * Binds paged AreaModel items into text buttons and passes both callbacks to each holder, which
 * picks between them by the item's isSystem flag. For system items the button also carries an
 * arrow that reflects isExpand.
 */
package com.dalvoza.chicTrip.UI.SelectedLocation.PageAdapter.AreaFragment.Adapter.ViewGroup.Adapter.AreaTextItemAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.SelectedLocation.DataModel.AreaModel
import com.dalvoza.chicTrip.databinding.AreaTextItemBinding
import androidx.core.content.ContextCompat
import diff.MultiTypeDiffCallback

class AreaTextItemAdapter(
    private val mContext: Context,
    private val onItemClick: (item: AreaModel) -> Unit,
    private val onIconClick: (item: AreaModel) -> Unit

) : PagingDataAdapter<AreaModel, AreaTextItemHolder>(MultiTypeDiffCallback(9)) {

    override fun onBindViewHolder(holder: AreaTextItemHolder, position: Int) {
        getItem(position)?.also {
            holder.mArea = it
            holder.binding.areaButton.text = holder.mArea.name
            // The icon is cleared first because holders are recycled: a regular row that reuses a
            // holder which last showed a system item would otherwise keep its arrow.
            holder.binding.areaButton.icon = null
            if (holder.mArea.isSystem) {
                // For example, a system item with isExpand true gets the down arrow, and one with
                // isExpand false gets the right arrow.
                holder.binding.areaButton.icon = if (holder.mArea.isExpand) {
                    ContextCompat.getDrawable(holder.mContext, R.drawable.ic_arrow_down_24px)
                } else {
                    ContextCompat.getDrawable(holder.mContext, R.drawable.ic_arrow_right_24px)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AreaTextItemHolder {
        val binding = AreaTextItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AreaTextItemHolder(mContext, binding, onItemClick, onIconClick)
    }

}
