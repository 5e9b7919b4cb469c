/*
 * Holds the add-photo cell's binding and registers a tap on the whole cell once, at construction,
 * so rebinding never adds a second listener; the binding is public so the adapter can set the
 * title text.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.WriteCommentDialogFragment.Adapter.MediaSection.AddPhotoItem

import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService.setOnSingleClickListener
import com.dalvoza.chicTrip.databinding.PoiInfoWriteCommentAddPhotoItemBinding

class AddPhotoItemViewHolder(val binding: PoiInfoWriteCommentAddPhotoItemBinding,
                             val onAddPhotoClickListener: () -> Unit): RecyclerView.ViewHolder(binding.root) {

    init {
        binding.root.setOnSingleClickListener {
            onAddPhotoClickListener()
        }
    }

}
