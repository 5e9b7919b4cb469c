/*
 * Makes DiffUtil treat two Album entries as the same row with unchanged content when their names
 * match.
 */
package com.dalvoza.chicTrip.UI.CustomGallery.SubFragment.AlbumListFragment.AlbumListAdapter

import androidx.recyclerview.widget.DiffUtil

import com.dalvoza.chicTrip.UtilService.GalleryService.model.Album

class SegmentDiffCallback: DiffUtil.ItemCallback<Album>() {
    override fun areItemsTheSame(oldItem: Album, newItem: Album): Boolean {
        return oldItem.name == newItem.name
    }

    override fun areContentsTheSame(oldItem: Album, newItem: Album): Boolean {
        // A renamed album counts as a new row, and other field changes never trigger a rebind.
        return oldItem.name == newItem.name
    }
}
