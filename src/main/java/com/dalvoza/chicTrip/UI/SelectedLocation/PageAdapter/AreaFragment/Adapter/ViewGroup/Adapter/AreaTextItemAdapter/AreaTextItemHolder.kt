package com.dalvoza.chicTrip.UI.SelectedLocation.PageAdapter.AreaFragment.Adapter.ViewGroup.Adapter.AreaTextItemAdapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.UI.SelectedLocation.DataModel.AreaModel
import com.dalvoza.chicTrip.databinding.AreaTextItemBinding

class AreaTextItemHolder constructor(
    val mContext: Context,
    val binding: AreaTextItemBinding,
    val onItemClick: (item: AreaModel) -> Unit,
    val onIconClick: (item: AreaModel) -> Unit,
) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        const val VIEW_TYPE = 0
    }

    /**
     * Set on every bind before a tap can reach the listener; reading it before the first bind
     * throws.
     */
    lateinit var mArea: AreaModel

    init {
        // Taps pass the item bound at tap time, not the one present when the holder was created:
        // the system item's tap expands or collapses the list, any other picks its area.
        binding.areaButton.setOnClickListener { if (mArea.isSystem) onIconClick(mArea) else onItemClick(mArea) }
    }
}
