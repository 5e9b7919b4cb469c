/*
 * Binds one image or video to a thumbnail cell and toggles its selection when tapped. bind stores
 * the media and starts a Coil load. The click listener set in init flips isSelected on that same
 * Media object, so whoever holds the list sees the change, and then reports to the callbacks.
 */
package com.dalvoza.chicTrip.UI.CustomGallery.SubFragment.RecentMediaListFragment.MediaListAdapter.MediaItemAdapter

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UtilService.GalleryService.model.ImageMedia
import com.dalvoza.chicTrip.UtilService.GalleryService.model.Media
import com.dalvoza.chicTrip.UtilService.GalleryService.model.VideoMedia
import com.dalvoza.chicTrip.databinding.AlbumMediaItemBinding

/**
 * 這是媒體項目 View Holder
 *
 * @property binding
 * @property onSelected 選擇項目後的動作_實作後的動作
 * @property onClick 按下項目後的動作_實作後的動作
 * @constructor Create empty Media item view holder
 */
class MediaItemViewHolder(
    mContext: Context,
    private val binding: AlbumMediaItemBinding,
    private val onSelected: ((holder: MediaItemViewHolder) -> Unit)? = null,
    val onClick: ((holder: MediaItemViewHolder) -> Unit)? = null
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Set by bind, which must run before the cell can be clicked, since the listener reads it.
     */
    lateinit var mMedia: Media

    init {
        binding.durationText.text = ""
        binding.durationText.visibility = View.INVISIBLE
        itemView.setOnClickListener {
            mMedia.isSelected = !mMedia.isSelected
            binding.badgeImage.isSelected = mMedia.isSelected

            // onSelected fires only when the tap selects the item, while onClick fires on every
            // tap, selecting or deselecting.
            if (mMedia.isSelected) {
                onSelected?.invoke(this@MediaItemViewHolder)
            }
            onClick?.invoke(this@MediaItemViewHolder)
        }
    }

    fun bind(media: Media) {
        this.mMedia = media

        if (media is ImageMedia) {
            loadImage(media.uri)
        } else if (media is VideoMedia) {
            loadVideo(media.thumbnail)
        }

        // Media already marked selected reports through onClick every time it is bound, including
        // rebinds when the cell scrolls back into view.
        if (media.isSelected) {
            onClick?.invoke(this)
        }

        binding.badgeImage.isSelected = mMedia.isSelected
    }

    private fun loadImage(uri: Uri) {
        binding.thumbnailImage.load(uri) {
            crossfade(true)
            // Asks Coil to decode at 250 pixels rather than at full image size.
            size(250)
            placeholder(R.drawable.ic_emr_loading_image_foreground)
        }
    }

    private fun loadVideo(thumbnail: Bitmap?) {
        binding.thumbnailImage.load(thumbnail) {
            crossfade(true)
            size(250)
            placeholder(R.drawable.ic_emr_loading_image_foreground)
        }
    }

    companion object {
        const val VIEW_TYPE = 0
    }
}
