/*
 * Holds the single placeholder row shown when the material list is empty. A tap on its action
 * button calls the fragment's goFindMaterial with materialType. The adapter overwrites that type
 * on every bind, and it starts as PHOTO.
 */
package com.dalvoza.chicTrip.UI.Profile.OtherProfileDialogFragment.MaterialObjectAdapter

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment.MaterialType
import com.dalvoza.chicTrip.UI.Profile.OtherProfileDialogFragment.OtherProfileDialogFragment
import com.dalvoza.chicTrip.databinding.MaterialEmptyItemBinding

class MaterialObjectEmptyViewHolder(
    val mContext: Context,
    val binding: MaterialEmptyItemBinding,
    val mListener: OtherProfileDialogFragment,
    var showEmptyPrompt: Boolean,
    val isOwner: Boolean
) :
    RecyclerView.ViewHolder(binding.root) {

    var materialType = MaterialType.PHOTO.type

    companion object {
        /**
         * 0 is what getItemViewType returns for an empty list, which is how onCreateViewHolder
         * chooses this holder.
         */
        @JvmField
        val VIEW_TYPE_EMPTY = 0
    }

    init {
        binding.actionButton.setOnClickListener {
            // Ignores taps while the row has no adapter position, such as during a layout change.
            if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            mListener.goFindMaterial(materialType)
        }
    }
}
