/*
 * Supplies a one-cell RecyclerView adapter for the add-photo button, which shows a selection
 * counter and passes taps to onAddPhotoClickListener through AddPhotoItemViewHolder.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.WriteCommentDialogFragment.Adapter.MediaSection.AddPhotoItem

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.databinding.PoiInfoWriteCommentAddPhotoItemBinding

class AddPhotoItemAdapter(
    var maxPhotos: Int,
    val onAddPhotoClickListener: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read only during bind, so after changing this or maxPhotos the caller must notify the
     * adapter before the label redraws.
     */
    var selectedCount: Int = 0

    /**
     * With selectedCount 3 and maxPhotos 10, the label reads "3/10".
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as AddPhotoItemViewHolder).binding.titleText.text = "$selectedCount/$maxPhotos"
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = PoiInfoWriteCommentAddPhotoItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AddPhotoItemViewHolder(binding, onAddPhotoClickListener)
    }

    override fun getItemCount(): Int = 1

}
