/*
 * Wraps the add-photo layout and routes a click on its root view to the callback. The listener is
 * registered once, when the holder is built, so binding adds none.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.WriteCommentDialogFragment.Adapter.AddPhoto

import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.databinding.PoiInfoWriteCommentAddPhotoBinding

/** 新增照片view-holder */
class AddPhotoViewHolder(
    binding: PoiInfoWriteCommentAddPhotoBinding,
    private val onAddPhotoClickListener: () -> Unit,
) : ViewHolder(binding.root) {

    init {
        FunctionService.setOnSingleClickListener(binding.root) { onAddPhotoClickListener() }
    }
}
