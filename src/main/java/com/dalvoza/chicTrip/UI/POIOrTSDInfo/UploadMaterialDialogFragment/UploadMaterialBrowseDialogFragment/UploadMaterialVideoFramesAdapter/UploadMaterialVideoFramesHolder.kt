/*
 * Holds the binding for one frame card, plus the bitmap and selection flag that the adapter copies
 * in on bind, and sends taps on the whole item through a ViewClickDispatcher built with this
 * holder and 0.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.UploadMaterialDialogFragment.UploadMaterialBrowseDialogFragment.UploadMaterialVideoFramesAdapter

import android.content.Context
import android.graphics.Bitmap

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.UI.POIOrTSDInfo.UploadMaterialDialogFragment.UploadMaterialBrowseDialogFragment.UploadMaterialBrowseDialogFragment
import com.dalvoza.chicTrip.databinding.UploadVideoFrameItemBinding

import app.click.ViewClickDispatcher

class UploadMaterialVideoFramesHolder(val mContent : Context, val binding : UploadVideoFrameItemBinding, val mListener : UploadMaterialBrowseDialogFragment)
    : RecyclerView.ViewHolder(binding.rootView) {
    var frameBitmap : Bitmap? = null
    var selected : Boolean = false
    companion object {
        const val VIEW_TYPE = 0
    }

    init {
        itemView.setOnClickListener(ViewClickDispatcher(this, 0))
    }
}
