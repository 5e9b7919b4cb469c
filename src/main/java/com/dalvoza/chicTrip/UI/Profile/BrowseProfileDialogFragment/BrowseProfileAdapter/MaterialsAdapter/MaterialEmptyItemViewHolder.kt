/*
 * Holds the binding and context that MaterialEmptyItemAdapter fills in. The adapter overwrites
 * materialType on every bind, so its photo default only lasts until the first bind.
 */
package com.dalvoza.chicTrip.UI.Profile.BrowseProfileDialogFragment.BrowseProfileAdapter.MaterialsAdapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment.MaterialType
import com.dalvoza.chicTrip.UI.Profile.BrowseProfileDialogFragment.BrowseProfileDialogFragment
import com.dalvoza.chicTrip.databinding.MaterialEmptyItemBinding

class MaterialEmptyItemViewHolder(
    val mContext: Context,
    val mListener: BrowseProfileDialogFragment,
    hint: Boolean,
    val binding: MaterialEmptyItemBinding,
) : RecyclerView.ViewHolder(binding.root) {
    var materialType: String = MaterialType.PHOTO.type

    init {
        binding.actionButton.setOnClickListener {
            return@setOnClickListener
        }
    }

    companion object {
        /**
         * Reports 0, the same value as MaterialItemViewHolder.viewType.
         */
        val viewType: Int
            get() = 0
    }
}
