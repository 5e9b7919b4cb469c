/*
 * Two rows count as the same item, and as having the same contents, whenever their names match. So
 * if only isSelected changes and the name stays the same, the diff triggers no rebind.
 */
package com.dalvoza.chicTrip.UI.CustomGallery.SubFragment.MediaListSheetFragment.MediaSheetItemAdapter

import androidx.recyclerview.widget.DiffUtil
import com.dalvoza.chicTrip.UtilService.GalleryService.model.Media

class SegmentDiffCallback : DiffUtil.ItemCallback<Media>() {
    override fun areItemsTheSame(oldItem: Media, newItem: Media): Boolean {
        return oldItem.name == newItem.name
    }

    override fun areContentsTheSame(oldItem: Media, newItem: Media): Boolean {
        return oldItem.name == newItem.name
    }
}
