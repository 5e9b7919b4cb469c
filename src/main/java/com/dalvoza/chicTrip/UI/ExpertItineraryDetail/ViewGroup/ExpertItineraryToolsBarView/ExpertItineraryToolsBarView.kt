/*
 * A custom toolbar for an itinerary detail screen that shows back and share buttons, an expert's
 * photo and name, and a divider. On construction it inflates its layout into itself, applies the
 * starting icon colors, and hides the photo, title and divider by setting their alpha to zero;
 * callers fade them in later through the internal setters. Clicks are forwarded to nullable
 * callback properties. bind stores the itinerary and shows its expert's photo and name.
 */
package com.dalvoza.chicTrip.UI.ExpertItineraryDetail.ViewGroup.ExpertItineraryToolsBarView

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import coil.load

import com.google.android.material.imageview.ShapeableImageView
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.DataModel.ExpertItineraryObject
import com.dalvoza.chicTrip.databinding.ExpertItinerariesToolsBarViewBinding

class ExpertItineraryToolsBarView(context: Context, attrs: AttributeSet?)
    : ConstraintLayout(context, attrs) {

    companion object {
        const val NO_POSITION = 0
    }

    /**
     * Passing this as parent with attach set to true makes the layout's views direct children of
     * this ConstraintLayout.
     */
    val binding = ExpertItinerariesToolsBarViewBinding.inflate(LayoutInflater.from(context), this, true)
    var onBackClick: (() -> Unit)? = null
    var onShareClick: (() -> Unit)? = null
    var onExpertClick: (() -> Unit)? = null
    /**
     * Holds an empty object until bind replaces it.
     */
    var itinerary: ExpertItineraryObject = ExpertItineraryObject()

    init {
        // A clickable view consumes touches, so taps on empty parts of the bar do not reach the
        // views beneath it.
        isClickable = true
        binding.personalImageView.scaleType = ImageView.ScaleType.CENTER_CROP

        setBackImageViewTint(ContextCompat.getColor(context, R.color.gray_60))
        setBackImageViewBackground(ContextCompat.getColor(context, R.color.white_100))
        setShareImageViewTint(ContextCompat.getColor(context, R.color.gray_60))
        setShareImageViewBackground(ContextCompat.getColor(context, R.color.white_100))
        setPersonalImageViewAlpha(0f)
        setTitleTextViewAlpha(0f)
        setDividerAlpha(0f)

        // Each listener reads its callback at click time, so a click before the callback is
        // assigned does nothing.
        binding.backImageView.setOnClickListener {
            onBackClick?.invoke()
        }

        binding.shareImageView.setOnClickListener {
            onShareClick?.invoke()
        }

        // The expert's photo and name both lead to the same action
        binding.personalImageView.setOnClickListener {
            onExpertClick?.invoke()
        }

        binding.titleTextView.setOnClickListener {
            onExpertClick?.invoke()
        }

    }

    /**
     * Coil loads the image asynchronously, shows a flat placeholder color while loading, and shows
     * the avatar drawable if the load fails.
     */
    private fun setImage(url: String) {
        val placeHolder = ColorDrawable(ContextCompat.getColor(context, R.color.image_place_holder))
        binding.personalImageView.load(url) {
            placeholder(placeHolder)
            error(R.drawable.img_expert_avatar_placeholder)
        }
    }

    private fun setText(text: String) {
        binding.titleTextView.text = text
    }

    fun bind(itineraryModel: ExpertItineraryObject) {
        itinerary = itineraryModel
        // A null overview or null field becomes an empty string, so the title is cleared rather
        // than left showing an earlier value.
        setImage(itinerary.overview?.expertPhotoUrl ?: "")
        setText(itinerary.overview?.expertName ?: "")
    }

    fun getPersonalImageView(): ShapeableImageView {
        return binding.personalImageView
    }

    internal

    fun setBackImageViewBackground(color: Int) {
        binding.backImageView.setBackgroundColor(color)
    }

    internal

    /**
     * setColorFilter tints the icon itself, while the background setter fills the area behind it.
     */
    fun setBackImageViewTint(color: Int) {
        binding.backImageView.setColorFilter(color)
    }

    internal

    /**
     * The alpha ranges from 0 (hidden, the starting value) to 1 (fully shown).
     */
    fun setDividerAlpha(alpha: Float) {
        binding.divider.alpha = alpha
    }

    internal

    fun setPersonalImageViewAlpha(alpha: Float) {
        binding.personalImageView.alpha = alpha
    }

    internal

    fun setShareImageViewBackground(color: Int) {
        binding.shareImageView.setBackgroundColor(color)
    }

    internal

    fun setShareImageViewTint(color: Int) {
        binding.shareImageView.setColorFilter(color)
    }

    internal

    fun setTitleTextViewAlpha(alpha: Float) {
        binding.titleTextView.alpha = alpha
    }

}
