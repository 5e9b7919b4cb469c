/*
 * Displays one member avatar with an optional count label. Coil loads the photo into
 * avatarImageView asynchronously, with user_default passed to defaultDrawables. The cover overlay
 * starts hidden and setMemberData shows it only when the number text is non-empty. Callers
 * therefore pass an empty string for a plain avatar and text such as "+3" for the overflow avatar.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment.ViewGroup.LiveItineraryView.ViewGrop.ItineraryMembersView.ViewGrop

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

import coil.imageLoader
import coil.request.ImageRequest

import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UtilService.FunctionService.defaultDrawables
import com.dalvoza.chicTrip.databinding.ItineraryMemberViewBinding

/**
 * Itinerary member view: a member avatar with an optional count label.
 */
class ItineraryMemberView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {
    /**
     * attachToParent is true, so the inflated layout's views become children of this
     * ConstraintLayout itself.
     */
    private val binding = ItineraryMemberViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Number
     *
     * 設定數量
     */
    var number = ""

    init {
        setCoverImageViewVisibleState(false)
    }

    /**
     * Set cover image view visible state
     *
     * 設定 coverImageView 顯示狀態
     *
     */
    private fun setCoverImageViewVisibleState(isVisible: Boolean) {
        binding.coverImageView.isVisible = isVisible
    }


    @SuppressLint("SetTextI18n")
    fun setMemberData(cover: String, number: String) {
        this.number = number
        binding.avatarImageView.let { imageView ->
            val imageLoader = imageView.context.imageLoader
            val builder = ImageRequest.Builder(imageView.context)
                .data(cover)
                .target(imageView)
            builder.defaultDrawables(R.drawable.user_default)
            val request = builder.build()
            // enqueue returns at once, and the bitmap reaches the view later, when the request
            // completes.
            imageLoader.enqueue(request)
        }
        setCoverImageViewVisibleState(this.number.isNotEmpty())
        // The label text is always replaced, so an empty number clears any earlier count.
        this.binding.numberLabel.text = this.number
    }
}
