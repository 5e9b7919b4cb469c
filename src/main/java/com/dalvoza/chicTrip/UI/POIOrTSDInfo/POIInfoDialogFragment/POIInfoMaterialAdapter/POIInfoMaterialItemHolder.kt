/*
 * Holds one material card. A tap on the card reports the bound POIInfoDataMaterialObject to the
 * dialog through POIInfoCallback.onMaterialItemClick.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment.POIInfoMaterialAdapter

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.BaseUnit.BaseDialogFragment
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment.DataModel.POIInfoDataMaterialObject
import com.dalvoza.chicTrip.databinding.PoiOrTsdInfoMaterialItemBinding

import listener.POIInfoCallback

class POIInfoMaterialItemHolder(mContent: Context,
                                val binding: PoiOrTsdInfoMaterialItemBinding,
                                mListener: POIInfoCallback)
    : RecyclerView.ViewHolder(binding.root) {

    companion object {
        val viewType = 0
    }
    /**
     * POIInfoMaterialAdapter assigns this on every bind, so a tap reports the item currently
     * shown. A tap before the first bind would throw.
     */
    lateinit var materialData: POIInfoDataMaterialObject
    val context: Context = mContent
    /**
     * Throws ClassCastException unless the callback is a BaseDialogFragment.
     */
    val dialogFragment = mListener as BaseDialogFragment

    init {
        binding.apply {
            card.setOnClickListener {
                (dialogFragment as POIInfoCallback).onMaterialItemClick(materialData)
            }
        }
    }
}
