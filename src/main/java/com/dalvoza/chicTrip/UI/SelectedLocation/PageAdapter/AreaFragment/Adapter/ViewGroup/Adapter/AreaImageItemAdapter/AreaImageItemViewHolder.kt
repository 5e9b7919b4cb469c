/*
 * Holds an image tile's binding and sends taps on the tile to the adapter's callback with the last
 * bound AreaModel.
 */
package com.dalvoza.chicTrip.UI.SelectedLocation.PageAdapter.AreaFragment.Adapter.ViewGroup.Adapter.AreaImageItemAdapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.UI.SelectedLocation.DataModel.AreaModel
import com.dalvoza.chicTrip.databinding.AreaImageItemBinding

class AreaImageItemViewHolder constructor(
    mContext: Context,
    val binding: AreaImageItemBinding,
    val onClick: (item: AreaModel) -> Unit
) :
    RecyclerView.ViewHolder(binding.root) {

    lateinit var mArea: AreaModel

    init {
        // mArea is read at tap time, so a tap before the first bind throws on the uninitialized
        // lateinit.
        itemView.setOnClickListener { onClick(mArea) }
    }

    companion object {
        const val VIEW_TYPE = 0
    }
}
