/*
 * Renders one album row by setting its name and starting an asynchronous Coil load of the cover
 * bitmap. A single click listener, set in init, reads the stored album only when a tap happens, so
 * onBindViewHolder must run before any tap because reading mAlbum before it is set throws.
 */
package com.dalvoza.chicTrip.UI.CustomGallery.SubFragment.AlbumListFragment.AlbumListAdapter

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import coil.load

import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UtilService.GalleryService.model.Album
import com.dalvoza.chicTrip.databinding.AlbumItemBinding

class AlbumListItemViewHolder(
    mContext: Context,
    private val binding: AlbumItemBinding,
    val clickListener: (Album)->Unit
): RecyclerView.ViewHolder(binding.root) {

    private fun dispatchClick() {
        clickListener.invoke(mAlbum)
    }

    companion object {
        const val viewType = 0
    }

    init {
        // The listener stays registered for the holder's whole life, so a recycled holder reports
        // whichever album was bound to it last.
        itemView.setOnClickListener { dispatchClick() }
    }

    lateinit var mAlbum: Album
    fun onBindViewHolder(album: Album) {
        this.mAlbum = album
        binding.name.text = album.name
        val cover = binding.cover
        // Builds a Coil request for the cover bitmap and enqueues it on the shared image loader
        cover.load(mAlbum.coverBitmap) {
            crossfade(true)
            // Asks Coil to decode the cover at 250 pixels on each side.
            size(250)
            // The error drawable replaces the cover when the load fails, and the colour is shown
            // while the load is in progress.
            error(R.drawable.img_album_placeholder)
            placeholder(R.color.hex_EBEEF4)
        }
    }
}
