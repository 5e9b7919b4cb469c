package com.dalvoza.chicTrip.UI.CustomGallery.SubFragment.MediaListSheetFragment.MediaSheetItemAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import com.dalvoza.chicTrip.UtilService.GalleryService.model.Media
import com.dalvoza.chicTrip.databinding.AlbumMediaItemBinding

/**
 * Clicks are forwarded to the caller as the bound Media, and rows are matched for diffing by
 * SegmentDiffCallback.
 */
class MediaSheetItemAdapter(
    private val context: Context,
    private val clickListener: (media: Media) -> Unit,
) : PagingDataAdapter<Media, MediaSheetItemViewHolder>(
    SegmentDiffCallback()
) {
    override fun onBindViewHolder(holder: MediaSheetItemViewHolder, position: Int) {
        // Paging can return null for placeholder positions; such rows are left unbound until their
        // item loads.
        getItem(position)?.let { holder.bind(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MediaSheetItemViewHolder {
        val binding = AlbumMediaItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MediaSheetItemViewHolder(context, binding, clickListener)
    }

}
