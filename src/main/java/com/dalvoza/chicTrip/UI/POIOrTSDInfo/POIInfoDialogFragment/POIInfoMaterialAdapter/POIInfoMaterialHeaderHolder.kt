/*
 * Holds the header card of the material list. A tap anywhere on secondaryCard calls
 * onMaterialMoreClick on the dialog through POIInfoCallback.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment.POIInfoMaterialAdapter

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.BaseUnit.BaseDialogFragment
import com.dalvoza.chicTrip.databinding.PoiOrTsdInfoMaterialHeaderItemBinding

import listener.POIInfoCallback

class POIInfoMaterialHeaderHolder(mContent: Context,
                                  val binding: PoiOrTsdInfoMaterialHeaderItemBinding,
                                  mListener: POIInfoCallback)
    : RecyclerView.ViewHolder(binding.root) {

    companion object {
        /**
         * Matches the view type that POIInfoMaterialAdapter returns for position 0.
         */
        val viewType = 0
    }
    val context: Context = mContent
    /**
     * Throws ClassCastException unless the callback is a BaseDialogFragment.
     */
    val dialogFragment = mListener as BaseDialogFragment

    init {
        binding.apply {
            secondaryCard.setOnClickListener {
                (dialogFragment as POIInfoCallback).onMaterialMoreClick()
            }
        }
    }
}
