/*
 * Custom layout that inflates its cover card and forwards card taps to onCoverClick through a
 * single-click listener. Setting coverUrl loads an image into the card through Glide, while
 * setCoverImageViewByBitmap shows a bitmap directly. coverView exposes the card itself.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment.ViewGroup

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.AdPopupWindowUtils
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.databinding.ItinerarySettingCoverViewBinding

import com.bumptech.glide.signature.ObjectKey

class ItinerarySettingCoverView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
): ConstraintLayout(context, attrs) {

    /**
     * Inflates without attaching, then adds the root by hand so the binding's root becomes this
     * view's child.
     */
    private val binding = ItinerarySettingCoverViewBinding.inflate(LayoutInflater.from(context),
        this, false).also {
        addView(it.root)
        // The lambda reads onCoverClick at tap time, so a callback assigned after construction is
        // still used.
        FunctionService.setOnSingleClickListener(it.materialCardView) { onCoverClick?.invoke() }
    }

    var onCoverClick: (() -> Unit)? = null

    internal var coverUrl: String = ""
        set(value) {
            // Each assignment starts a new load. Disk caching is off, and the URL is used as the
            // signature. White shows while the image loads and if the load fails. The empty
            // default is never loaded until something is assigned.
            field = value
            AdPopupWindowUtils.applyDefaultOptions(
                Glide.with(this).load(field)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .signature(ObjectKey(field))
                    .placeholder(R.color.white)
                    .error(R.color.white)
            ).into(binding.itinerarysettingCoverImageView)
        }

    internal val coverView: FrameLayout
        get() = binding.materialCardView

    internal fun setCoverImageViewByBitmap(bitmap: Bitmap) {
        // Sets the bitmap on the image view directly, without going through Glide.
        binding.itinerarysettingCoverImageView.setImageBitmap(bitmap)
    }
}
