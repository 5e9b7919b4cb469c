/*
 * Holds one material card's binding, plus the item and list type that MaterialItemAdapter writes
 * on each bind.
 */
package com.dalvoza.chicTrip.UI.Profile.BrowseProfileDialogFragment.BrowseProfileAdapter.MaterialsAdapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment.MaterialType
import com.dalvoza.chicTrip.UI.Profile.BrowseProfileDialogFragment.BrowseProfileDialogFragment
import com.dalvoza.chicTrip.UI.Profile.OtherProfileDialogFragment.DataModle.MaterialObject
import com.dalvoza.chicTrip.databinding.MaterialItemBinding

class MaterialItemViewHolder(
    val mContext: Context,
    val binding: MaterialItemBinding,
    val mListener: BrowseProfileDialogFragment,
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Set by onBindViewHolder; reading it before the first bind throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mMaterial: MaterialObject
    var materialType: String = MaterialType.PHOTO.type

    init {
        // 8 is View.GONE. The adapter sets this view's visibility again on every bind, based on
        // the item's authority.
        binding.avatarImage.setVisibility(8)
        itemView.setOnClickListener {
            return@setOnClickListener
        }
    }

    companion object {
        val viewType: Int
            get() = 0
    }
}
