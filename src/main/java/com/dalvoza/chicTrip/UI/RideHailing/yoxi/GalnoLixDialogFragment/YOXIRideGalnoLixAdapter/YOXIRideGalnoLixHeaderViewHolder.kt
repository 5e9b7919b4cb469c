/*
 * Shows a row of five star images and a description for the chosen rating. Construction tags each
 * star with its rank from 1 to 5, collects the stars in tagViews in that order and gives each one
 * a GalnoLixHeaderClickListener. setRating reads those tags to redraw the stars, so it depends on
 * init having run first.
 */
package com.dalvoza.chicTrip.UI.RideHailing.yoxi.GalnoLixDialogFragment.YOXIRideGalnoLixAdapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.imageview.ShapeableImageView
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.RideHailing.yoxi.GalnoLixDialogFragment.GalnoLixDialogFragment
import com.dalvoza.chicTrip.databinding.YoxiRideGalnoLixHeaderItemBinding
import app.galnolix.GalnoLixHeaderClickListener

class YOXIRideGalnoLixHeaderViewHolder(
    mContext: Context,
    mListener: GalnoLixDialogFragment,
    val binding: YoxiRideGalnoLixHeaderItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        const val defaultIndex = 0
    }

    val context = mContext

    val dialogFragment = mListener

    /**
     * Filled only in init, in order from first to fifth star; every entry carries an Int tag.
     */
    val tagViews = ArrayList<ShapeableImageView>()

    /**
     * Sets the description for ratings 1 to 5; any other value, including 0, gives an empty
     * string. Then it fills every star whose tag is at most the rating and outlines the rest. For
     * example, a rating of 3 fills stars 1 to 3 and outlines 4 and 5. A rating of 0 outlines all
     * five, and a rating of 7 fills all five with no text.
     */
    fun setRating(rating: Int) {
        with(context) {
            // updates rating description
            binding.ratingDescription.text = when (rating) {
                1 -> getString(R.string.yoxi_ride_rating_poor_description)
                2 -> getString(R.string.yoxi_ride_rating_fair_description)

                3 -> getString(R.string.yoxi_ride_rating_good_description)

                4 -> getString(R.string.yoxi_ride_rating_very_good_description)

                5 -> getString(R.string.yoxi_ride_rating_excellent_description)

                else -> ""
            }

            // updates rating tag image view
            tagViews.forEach { imageView ->
                val tagIndex = imageView.tag as Int
                // The strict greater-than keeps the star equal to the rating filled.
                if (tagIndex > rating) imageView.setImageResource(R.drawable.star_outline_mini_symbol)
                else imageView.setImageResource(R.drawable.star_yoxi_day_square_mini_symbol)
            }
        }
    }

    init {
        with(binding) {
            firstStar.apply {
                // Tags run from 1 to 5, while the listener indices run from 0 to 4, so each star's
                // index is its tag minus one.
                this.tag = 1
                tagViews.add(this)
                this.setOnClickListener(GalnoLixHeaderClickListener(this@YOXIRideGalnoLixHeaderViewHolder, defaultIndex))
            }
            secondStar.apply {
                this.tag = 2
                tagViews.add(this)
                this.setOnClickListener(GalnoLixHeaderClickListener(this@YOXIRideGalnoLixHeaderViewHolder, 1))
            }
            thirdStar.apply {
                this.tag = 3
                tagViews.add(this)
                this.setOnClickListener(GalnoLixHeaderClickListener(this@YOXIRideGalnoLixHeaderViewHolder, 2))
            }
            fourthStar.apply {
                this.tag = 4
                tagViews.add(this)
                this.setOnClickListener(GalnoLixHeaderClickListener(this@YOXIRideGalnoLixHeaderViewHolder, 3))
            }
            fifthStar.apply {
                this.tag = 5
                tagViews.add(this)
                this.setOnClickListener(GalnoLixHeaderClickListener(this@YOXIRideGalnoLixHeaderViewHolder, 4))
            }
        }
    }

}
