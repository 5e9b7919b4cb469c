/*
 * Holds one upload item's views and sizes them once, when the holder is created: video items fill
 * the parent width, and photo items take 83% of the display width with a 300:400 shape set through
 * a ConstraintSet. bindMedia must run after mMediaInfo is assigned, because it reads the URI or a
 * frame from it and hands that to Coil. updateStartMargin and updateRemoveButton compare against
 * the current layout state and write only when it differs, so the adapter can call them on every
 * bind and refresh.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.UploadMediaFragment.Adapter

import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.CachePolicy
import coil.request.ImageRequest
import coil.size.Scale
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UtilService.FunctionService.MediaHelper.MediaInfo
import com.dalvoza.chicTrip.databinding.UploadMediaItemBinding
import androidx.core.content.ContextCompat

class UploadMediaViewHolder(
    val binding: UploadMediaItemBinding,
    private val isVideo: Boolean,
    val onItemClick: (MediaInfo) -> Unit,
    val onRemoveClick: (MediaInfo) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {
    lateinit var mMediaInfo: MediaInfo

    init {
        // Starting hidden means updateRemoveButton, which compares against alpha, changes nothing
        // for a single-item list and shows the button once there are two or more items.
        binding.removeImageView.alpha = 0f

        val imageWidth: Number =
            if (isVideo) {
                ViewGroup.LayoutParams.MATCH_PARENT
            } else {
                // For example, a 1080-pixel-wide display gives 896.4, which is truncated to 896
                // pixels below.
                itemView.rootView.resources.displayMetrics.widthPixels * 0.83
            }
        // With "H," the height is derived from the width at 300:400, so an 896-pixel width gives
        // an image about 1195 pixels tall.
        val imageRatio = if (isVideo) "" else "H,300:400"

        val layoutParams =
            binding.constraintLayout.layoutParams as RecyclerView.LayoutParams
        layoutParams.width = imageWidth.toInt()
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        binding.constraintLayout.layoutParams = layoutParams

        val set =
            ConstraintSet()
        // Cloning first copies the existing constraints, so applyTo changes only the ratio and
        // keeps the rest.
        set.clone(binding.constraintLayout)
        set.setDimensionRatio(binding.imageView.id, imageRatio)
        set.applyTo(binding.constraintLayout)
    }

    /**
     * Reads mMediaInfo, which onBindViewHolder sets just before; calling this earlier throws
     * because the field is lateinit.
     */
    fun bindMedia(frameIndex: Int) {
        val media: Parcelable? =
            if (!isVideo) {
                mMediaInfo.uri
            } else {
                // getOrNull gives null for a frame index outside the list instead of throwing.
                mMediaInfo.frames.getOrNull(frameIndex)
            }

        binding.imageView.let { imageView ->
            imageView.setBackgroundColor(ContextCompat.getColor(imageView.context, R.color.image_background))

            val imageLoader = Coil.imageLoader(imageView.context)
            val request =
                ImageRequest.Builder(imageView.context).apply {
                    data(media)
                    target(imageView)
                    // Only photos get a placeholder while loading, but both kinds fall back to
                    // default_image on failure.
                    if (!isVideo) placeholder(R.drawable.default_image)
                    error(R.drawable.default_image)
                    memoryCachePolicy(CachePolicy.ENABLED)
                    diskCachePolicy(CachePolicy.ENABLED)
                    // Asks Coil for software bitmaps rather than hardware ones.
                    allowHardware(false)
                    scale(Scale.FILL)
                }
            imageLoader.enqueue(request.build())
        }
    }

    fun updateRemoveButton(listSize: Int) {
        // Any size other than one shows the button, zero included.
        val shouldShow = listSize != 1
        val targetAlpha = if (shouldShow) 1f else 0f

        if (binding.removeImageView.alpha != targetAlpha) {
            binding.removeImageView.visibility = if (shouldShow) View.VISIBLE else View.GONE
            binding.removeImageView.alpha = if (shouldShow) 1f else 0f
        }
    }

    fun updateStartMargin() {
        val targetStartMargin =
            if (bindingAdapterPosition == 0) {
                0
            } else {
                itemView.resources.getDimensionPixelSize(R.dimen.dp_8)
            }

        val layoutParams = binding.constraintLayout.layoutParams as? ViewGroup.MarginLayoutParams
        val currentStartMargin = layoutParams?.marginStart ?: 0

        // Skipping an unchanged margin avoids setting layout params, and so another layout pass,
        // on every bind.
        if (currentStartMargin == targetStartMargin) return

        binding.constraintLayout.layoutParams =
            (binding.constraintLayout.layoutParams as RecyclerView.LayoutParams).apply {
                marginStart = targetStartMargin
            }
    }
}
