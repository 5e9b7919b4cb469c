/*
 * Displays one grid tile: a picture loaded asynchronously from a URL through Coil's shared image
 * loader, with the current type's icon shown while loading and on failure, plus a duration label
 * and cover overlay when a nonzero length is set. The type, URL and length are fields stored by
 * the setters and read when the tile is drawn. releaseResource disposes the request bound to the
 * image view and empties the stored URL, so a result still in flight is not delivered to the view.
 * Corner radius is given in dp and converted to pixels.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.ViewGroup.ImageGridView.Adapter.ViewGrop

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import coil.Coil
import coil.dispose
import coil.request.CachePolicy
import coil.request.ImageRequest
import coil.size.Scale

import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.ViewGroup.ImageGridView.Adapter.ViewGrop.DataModel.MediaImageTypeEnum.MediaImageTypeEnum
import com.dalvoza.chicTrip.databinding.MediaImageViewBinding

import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService

class MediaImageView
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
    ) : ConstraintLayout(context, attrs) {
        private val binding: MediaImageViewBinding

        // Last URL passed to setImageUrl, which the request reads; releaseResource resets it to
        // empty.
        private var url: String = ""
        private var mediaImageType: MediaImageTypeEnum = MediaImageTypeEnum.GENERAL

        // Zero means the tile has no duration, so setLength blanks the label and hides the cover.
        private var length = 0

        init {
            binding = MediaImageViewBinding.inflate(LayoutInflater.from(context), this)
        }

        fun releaseResource() {
            binding.imageView.also {
                // Cancels the image request attached to the view
                it.dispose()
            }
            url = ""
        }

        // Reads mediaImageType, so setMediaImageType must be called first. A COMMON tile shows its
        // icon CENTER_INSIDE until the picture loads.
        fun setImageUrl(url: String) {
            // Stored before the builder runs because builder.data reads this.url rather than the
            // parameter.
            this.url = url
            if (mediaImageType == MediaImageTypeEnum.COMMON) {
                binding.imageView.scaleType = ImageView.ScaleType.CENTER_INSIDE
            }

            binding.imageView.also { imageView ->
                val imageLoader = Coil.imageLoader(imageView.context)
                val request =
                    ImageRequest.Builder(imageView.context).let { builder ->
                        builder.data(this.url)
                        builder.target(imageView)

                        builder.placeholder(mediaImageType.icon)
                        builder.error(mediaImageType.icon)

                        builder.memoryCachePolicy(CachePolicy.ENABLED)
                        builder.diskCachePolicy(CachePolicy.ENABLED)
                        // Software bitmaps can be drawn on a software canvas and have their pixels
                        // read, which hardware bitmaps do not allow.
                        builder.allowHardware(false)

                        // FILL picks a decode size that covers the target on both axes, so one
                        // side may be larger than the view.
                        builder.scale(Scale.FILL)
                        // Only COMMON requests carry a listener: a loaded picture fills the tile
                        // in place of the centred icon.
                        if (mediaImageType == MediaImageTypeEnum.COMMON) {
                            builder.listener(onSuccess = { _, _ -> imageView.scaleType = ImageView.ScaleType.CENTER_CROP })
                        }

                        builder
                    }.build()

                // enqueue returns at once; the image reaches the view later on the main thread
                // unless dispose in releaseResource cancels it first.
                imageLoader.enqueue(request)
            }
        }

        fun setLength(length: Int) {
            this.length = length
            // For example, 0 gives an empty label and a hidden cover, 65 gives the formatted
            // string and a visible cover; a negative value still gets formatted text, but the
            // cover stays GONE because the check below needs length > 0.
            if (this.length == 0) {
                binding.timeTextView.text = ""
            } else {
                binding.timeTextView.text = with(FunctionService) { this@MediaImageView.length.videoDurationStringForTime() }
            }
            binding.coverView.visibility = if (this.length > 0) View.VISIBLE else View.GONE
        }

        fun setMediaImageType(mediaImageType: MediaImageTypeEnum) {
            this.mediaImageType = mediaImageType
        }

        fun setRadius(dp: Float) {
            // Converts dp to pixels with the screen density, e.g. 8 dp at density 2.0 gives a 16
            // px card radius.
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp,
                resources.displayMetrics,
            ).also {
                binding.cardView.radius = it
            }
        }
    }
