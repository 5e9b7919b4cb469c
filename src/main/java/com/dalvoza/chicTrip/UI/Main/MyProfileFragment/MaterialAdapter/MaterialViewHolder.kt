/*
 * Holds one material cell: the adapter assigns mMaterial and mMaterialType on each bind, and a tap
 * passes the bound material to onClickMaterial.
 */
package com.dalvoza.chicTrip.UI.Main.MyProfileFragment.MaterialAdapter

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.UI.Main.MyProfileFragment.MyProfileFragment
import com.dalvoza.chicTrip.UI.Profile.OtherProfileDialogFragment.DataModle.MaterialObject
import com.dalvoza.chicTrip.databinding.ProfileMaterialItemBinding

class MaterialViewHolder(val mContext: Context, val binding: ProfileMaterialItemBinding, val mListener: MyProfileFragment) :
    RecyclerView.ViewHolder(binding.root) {

    init {
        binding.privateIcon.visibility = View.GONE

        itemView.setOnClickListener {
            mListener.onClickMaterial(mMaterial)
        }
    }

    /**
     * A tap before the first bind would throw, because the listener reads this lateinit field.
     */
    lateinit var mMaterial: MaterialObject
    lateinit var mMaterialType: String
}
