/*
 * Holds the footer row's views and forwards a tap on the upload view to the onClick callback
 * supplied by ImageGridFooterAdapter; the listener is attached once, when the holder is created.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.ViewGroup.ImageGridView.Adapter.ImageGridFooterAdapter

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.databinding.ImageGridFooterItemBinding

class ImageGridFooterViewHolder(
    mContext: Context,
    binding: ImageGridFooterItemBinding,
    val onClick: () -> Unit
) : RecyclerView.ViewHolder(binding.rootLayout) {

    companion object {
        const val DEFAULT_TYPE = 0
    }

    init {
        binding.uploadMediaView.setOnClickListener {
            onClick()
        }
    }
}
