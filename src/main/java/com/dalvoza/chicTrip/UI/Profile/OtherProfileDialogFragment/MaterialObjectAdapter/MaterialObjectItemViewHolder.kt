/*
 * Holds one material card and reports a tap to the fragment's showMaterialPreview with the row
 * position, material and type. mMaterial and mMaterialType are lateinit and filled by
 * onBindViewHolder. A tap must therefore come after a bind, or reading them throws.
 */
package com.dalvoza.chicTrip.UI.Profile.OtherProfileDialogFragment.MaterialObjectAdapter

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.UI.Profile.OtherProfileDialogFragment.DataModle.MaterialObject
import com.dalvoza.chicTrip.UI.Profile.OtherProfileDialogFragment.OtherProfileDialogFragment
import com.dalvoza.chicTrip.databinding.MaterialItemBinding

class MaterialObjectItemViewHolder(
    val mContext: Context,
    val binding: MaterialItemBinding,
    val mListener: OtherProfileDialogFragment,
) :
    RecyclerView.ViewHolder(binding.root) {


    lateinit var mMaterialType: String
    lateinit var mMaterial: MaterialObject

    init {
        // Hide the avatar image
        binding.avatarImage.visibility = View.GONE

        // The position is read when the tap happens, not at bind time, so it stays correct after
        // items move.
        itemView.setOnClickListener {
            if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener

            mListener.showMaterialPreview(adapterPosition, mMaterial, mMaterialType)
        }
    }

    companion object {
        @JvmField
        val DEFAULT_INDEX = 0
    }
}
