package com.dalvoza.chicTrip.UI.CustomGallery.SubFragment.MediaListSheetFragment.MediaSheetItemAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.dalvoza.chicTrip.UtilService.GalleryService.model.Media
import com.dalvoza.chicTrip.databinding.AlbumMediaItemBinding

/**
 * Clicks are forwarded to the caller with the clicked holder, and rows are matched for diffing by
 * SegmentDiffCallback.
 */
class MediaSheetItemAdapter(
    private val context: Context,
    private val clickListener: (holder: MediaSheetItemViewHolder) -> Unit,
) : ListAdapter<Media, MediaSheetItemViewHolder>(
    SegmentDiffCallback()
) {
    override fun onBindViewHolder(holder: MediaSheetItemViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /** Shows medias; a copy is handed on, as findMedias emits the same growing list each time. */
    fun updateData(medias: List<Media>) {
        submitList(medias.toList())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MediaSheetItemViewHolder {
        val binding = AlbumMediaItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MediaSheetItemViewHolder(context, binding, clickListener)
    }

}
