package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.UploadMediaFragment.Adapter

import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.o_2
import androidx.recyclerview.widget.RecyclerView
import coil.a_2
import coil.request.CachePolicy
import coil.request.e_2
import coil.size.Scale
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Profile.EditProfileDialogFragment.ImageLoadCallback
import com.dalvoza.chicTrip.UtilService.FunctionService.MediaHelper.MediaInfo
import com.dalvoza.chicTrip.databinding.UploadMediaItemBinding
import compat.ColorResources

class UploadMediaViewHolder(
    val binding: UploadMediaItemBinding,
    private val isVideo: Boolean,
    val onItemClick: (MediaInfo) -> Unit,
    val onRemoveClick: (MediaInfo) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Set by the adapter before bindMedia; reading it before the first bind throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mMediaInfo: MediaInfo

    init {
        // Starts hidden at alpha 0, so the first updateRemoveButton call with a list size other
        // than 1 differs and is applied.
        binding.removeImageView.alpha = 0f

        val imageWidth: Number =
            if (isVideo) {
                ViewGroup.LayoutParams.MATCH_PARENT
            } else {
                // Photos take 83% of screen width, e.g. 1080 px gives 896.4, truncated to 896 by
                // toInt. Videos fill the parent.
                itemView.rootView.resources.displayMetrics.widthPixels * 0.83
            }
        // Height follows width at 300:400, so an 896 px wide photo is about 1195 px high.
        val imageRatio = if (isVideo) "" else "H,300:400"

        val layoutParams =
            binding.constraintLayout.layoutParams as RecyclerView.LayoutParams
        layoutParams.width = imageWidth.toInt()
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        binding.constraintLayout.layoutParams = layoutParams

        val set =
            o_2()
        set.e(binding.constraintLayout)
        set.i(binding.imageView.id).d.w = imageRatio
        set.b(binding.constraintLayout)
    }

    fun bindMedia(frameIndex: Int) {
        val media: Parcelable? =
            if (!isVideo) {
                mMediaInfo.uri
            } else {
                // An out-of-range frame index gives null instead of throwing.
                mMediaInfo.frames.getOrNull(frameIndex)
            }

        binding.imageView.let { imageView ->
            imageView.setBackgroundColor(ColorResources.getColor(imageView.context, R.color.image_background))

            val imageLoader = a_2.a(imageView.context)
            val request =
                e_2(imageView.context).apply {
                    c = media
                    i(imageView)
                    b()
                    if (!isVideo) f(R.drawable.default_image)
                    d(R.drawable.default_image)
                    p = CachePolicy.ENABLED
                    q = CachePolicy.ENABLED
                    n = false
                    x = Scale.FILL
                    d = ImageLoadCallback(this@UploadMediaViewHolder, 21)
                    g()
                }
            imageLoader.b(request.a())
        }
    }

    fun updateRemoveButton(listSize: Int) {
        // Only a one-item list hides the remove button; zero or several items show it.
        val shouldShow = listSize != 1
        val targetAlpha = if (shouldShow) 1f else 0f

        // Alpha doubles as the shown/hidden flag, so visibility is written only on a change.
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

        // Skips reassigning layoutParams, which would request a new layout, when the margin is
        // already right.
        if (currentStartMargin == targetStartMargin) return

        binding.constraintLayout.layoutParams =
            (binding.constraintLayout.layoutParams as RecyclerView.LayoutParams).apply {
                marginStart = targetStartMargin
            }
    }
}
