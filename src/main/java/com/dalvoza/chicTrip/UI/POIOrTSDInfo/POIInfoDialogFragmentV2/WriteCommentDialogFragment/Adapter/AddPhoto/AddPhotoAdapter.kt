/*
 * Supplies a single add-photo tile to a RecyclerView. The item count is fixed at 1, and every
 * holder it creates gets the same addPhotoListener. Binding does nothing, because the tile shows
 * no data that depends on its position.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.WriteCommentDialogFragment.Adapter.AddPhoto

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.databinding.PoiInfoWriteCommentAddPhotoBinding

/** 提供新增相片 */
class AddPhotoAdapter(
    private val addPhotoListener: () -> Unit,
) : RecyclerView.Adapter<AddPhotoViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddPhotoViewHolder {
        // attachToParent is false because RecyclerView attaches the item view itself.
        val binding = PoiInfoWriteCommentAddPhotoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AddPhotoViewHolder(binding, addPhotoListener)
    }

    override fun onBindViewHolder(holder: AddPhotoViewHolder, position: Int) {}

    override fun getItemCount() = 1
}
