/*
 * Supplies a single-row RecyclerView section that holds the upload control. onCreateViewHolder
 * inflates the footer layout and passes onFooterClick to ImageGridFooterViewHolder, which wires it
 * to the upload view. The row carries no data, so binding does nothing.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.ViewGroup.ImageGridView.Adapter.ImageGridFooterAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.databinding.ImageGridFooterItemBinding

class ImageGridFooterAdapter(private val context: Context, private val onFooterClick: () -> Unit) : RecyclerView.Adapter<ImageGridFooterViewHolder>() {
    override fun onBindViewHolder(holder: ImageGridFooterViewHolder, position: Int) { }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageGridFooterViewHolder =
        ImageGridFooterViewHolder(
            context,
            ImageGridFooterItemBinding.inflate(LayoutInflater.from(parent.context),
                parent,
                false),
            onFooterClick
        )

    override fun onViewRecycled(holder: ImageGridFooterViewHolder) {
        super.onViewRecycled(holder)
    }

    /**
     * The count is always one regardless of any data, so the footer appears exactly once in the
     * list.
     */
    override fun getItemCount(): Int = 1
}
