/*
 * Holds one selected-location row. Its adapter assigns the location and fills the binding, and
 * this class only forwards taps with that location to onItemClick.
 */
package com.dalvoza.chicTrip.UI.Main.ItineraryFragment.ItineraryFragmentAdapter.ExpertTourSelectedLocationOperateItemAdapter

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.UI.Main.ItineraryFragment.DataModel.ExpertTourLocationObject
import com.dalvoza.chicTrip.databinding.ExpertTourSelectedLocationOperateItemBinding

class ExpertTourSelectedLocationOperateItemViewHolder(
    val mContext: Context,
    val binding: ExpertTourSelectedLocationOperateItemBinding,
    val onItemClick: (ExpertTourLocationObject) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Filled in by the adapter's onBindViewHolder.
     */
    lateinit var mExpertTourLocationObject: ExpertTourLocationObject

    /**
     * The listener is registered once but reads the field at tap time, so it follows rebinding.
     */
    init {
        itemView.setOnClickListener {
            onItemClick(mExpertTourLocationObject)
        }
    }

    companion object {
        const val DEFAULT_VIEW_TYPE: Int = 0
    }
}
