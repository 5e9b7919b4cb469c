/*
 * Holds one grid cell's binding, page type and current material, and attaches the whole cell's
 * click listener once, when the holder is created.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment.POIInfoGridMaterialsDialogFragment.POIInfoGridMaterialAdapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.BaseUnit.BaseDialogFragment
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment.DataModel.POIInfoDataMaterialObject
import com.dalvoza.chicTrip.databinding.PoiInfoGridMagerialItemBinding
import app.listeners.poimaterial.PoiInfoListener
import app.listeners.poimaterial.PoiMaterialClickListener

class POIInfoGridMaterialAdapterHolder(val mContext: Context, mListener: PoiInfoListener, val binding: PoiInfoGridMagerialItemBinding, val mPageType: String)
    : RecyclerView.ViewHolder(binding.root!!) {
    val dialogFragment: BaseDialogFragment
    /**
     * Assigned by the adapter on each bind; reading it before the first bind throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mMaterial: POIInfoDataMaterialObject
    init {
        dialogFragment = mListener as BaseDialogFragment

        // Attached once, not per bind, and given the holder itself rather than a material.
        binding.root.setOnClickListener(PoiMaterialClickListener(this, defaultFlag))
    }


    companion object {
        const val defaultFlag = 0x000
    }
}
