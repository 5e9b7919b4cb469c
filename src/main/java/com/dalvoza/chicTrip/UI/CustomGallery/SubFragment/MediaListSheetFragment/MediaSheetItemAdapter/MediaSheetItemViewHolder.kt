/*
 * Shows one media tile in a bottom-sheet grid. bind stores the media, then loads a thumbnail with
 * Coil: the image's own uri for an ImageMedia, or the thumbnail for a VideoMedia. It writes a
 * mm:ss duration for videos and clears it for images, and it mirrors the media's isSelected on the
 * badge. A click anywhere on the row passes this holder to onClick. getMedia reads the lateinit
 * field, so it throws if called before the first bind.
 */
package com.dalvoza.chicTrip.UI.CustomGallery.SubFragment.MediaListSheetFragment.MediaSheetItemAdapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UtilService.GalleryService.model.ImageMedia
import com.dalvoza.chicTrip.UtilService.GalleryService.model.Media
import com.dalvoza.chicTrip.UtilService.GalleryService.model.VideoMedia
import com.dalvoza.chicTrip.databinding.AlbumMediaItemBinding
import java.util.concurrent.TimeUnit

class MediaSheetItemViewHolder(
    mContext: Context,
    private val binding: AlbumMediaItemBinding,
    val onClick: (holder: MediaSheetItemViewHolder) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        const val defaultIndex = 0
    }

    private lateinit var mMedia: Media

    init {
        itemView.setOnClickListener { onClick(this) }
    }

    fun bind(media: Media) {
        this.mMedia = media

        when (getMedia() is ImageMedia) {
            true -> {
                binding.thumbnailImage.load(getMedia().uri) {
                    crossfade(true)
                    size(250)
                    placeholder(R.color.hex_EBEEF4)
                }
                // Holders are recycled, so without this reset a tile that last showed a video
                // would keep that video's duration.
                binding.durationText.text = ""
            }
            else -> {
                // A media that is neither an ImageMedia nor a VideoMedia keeps the thumbnail and
                // duration from its previous bind.
                if (getMedia() is VideoMedia) {
                    binding.thumbnailImage.load((getMedia() as VideoMedia).thumbnail) {
                        crossfade(true)
                        size(250)
                        placeholder(R.color.hex_EBEEF4)
                    }

                    val duration = (getMedia() as VideoMedia).duration
                    // For 125000 ms, minutes is 2 and seconds is 125 - 120 = 5, giving "02:05".
                    // Minutes are not capped, so 3720000 ms shows "62:00".
                    val minutes = TimeUnit.MILLISECONDS.toMinutes(duration)
                    val seconds =
                        TimeUnit.MILLISECONDS.toSeconds(duration) - TimeUnit.MINUTES.toSeconds(minutes)
                    binding.durationText.text =
                        String.format("%02d:%02d", minutes, seconds)
                }
            }
        }

        binding.badgeImage.isSelected = getMedia().isSelected
    }

    fun getMedia(): Media {
        return mMedia
    }
}
