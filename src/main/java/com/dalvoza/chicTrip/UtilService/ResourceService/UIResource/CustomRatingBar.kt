/*
 * Builds starCount ImageViews in a horizontal LinearLayout and repaints them from rating whenever
 * rating is set. Each star's image depends on how much of the rating reaches its position. In
 * init, buildStars runs before the first rating assignment because updateStars only paints
 * children that already exist. setStarCount follows the same order: it rebuilds the stars, then
 * reassigns rating.
 */
package com.dalvoza.chicTrip.UtilService.ResourceService.UIResource

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import app.clicks.ViewClickDispatcher2
import com.dalvoza.chicTrip.R

/**
 * A row of star images showing a rating (attributes: starCount, rating, starSpacing, the three star
 * drawables, allowHalfStar, isIndicator). Tapping a star sets the rating to its position and tells
 * the listener.
 */
class CustomRatingBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    interface OnRatingChangeListener {
        fun onRatingChanged(ratingBar: CustomRatingBar, rating: Float)
    }

    companion object {
        /** A star tap: the rating becomes position + 1 and the listener hears of it. */
        fun listener_onFiveStarOnClick(bar: CustomRatingBar, position: Int, view: View) {
            // Indicator bars ignore taps. Taps only ever set whole numbers, so a half star can
            // appear only from a rating set in code or XML.
            if (bar.isIndicator) return
            // Example: tapping the third star (position 2) sets the rating to 3, and the setter
            // then clamps it.
            bar.rating = (position + 1).toFloat()
            bar.ratingChangeListener?.onRatingChanged(bar, bar.rating)
        }
    }

    private var starCount = 5
    private var starSpacing = 0
    private var allowHalfStar = false
    private var isIndicator = false
    private var emptyStar: Drawable?
    private var filledStar: Drawable?
    private var halfStar: Drawable?
    private var ratingChangeListener: OnRatingChangeListener? = null

    var rating: Float = 0f
        set(value) {
            // Clamped to 0..starCount: 7 on a five-star bar becomes 5, and -1 becomes 0. A
            // negative starCount gives an empty range, which makes coerceIn throw.
            field = value.coerceIn(0f, starCount.toFloat())
            updateStars()
        }

    init {
        orientation = HORIZONTAL
        val a = context.obtainStyledAttributes(attrs, R.styleable.CustomRatingBar)
        starCount = a.getInt(R.styleable.CustomRatingBar_starCount, 5)
        starSpacing = a.getDimensionPixelSize(R.styleable.CustomRatingBar_starSpacing, 0)
        allowHalfStar = a.getBoolean(R.styleable.CustomRatingBar_allowHalfStar, false)
        isIndicator = a.getBoolean(R.styleable.CustomRatingBar_isIndicator, false)
        emptyStar = a.getDrawable(R.styleable.CustomRatingBar_emptyStarDrawable)
            ?: ContextCompat.getDrawable(context, R.drawable.ic_yoxi_ride_order_detail_rating_star_gray)
        filledStar = a.getDrawable(R.styleable.CustomRatingBar_filledStarDrawable)
            ?: ContextCompat.getDrawable(context, R.drawable.ic_yoxi_ride_order_detail_rating_star_orange)
        // Without a half-star drawable, a half fill shows the filled star.
        halfStar = a.getDrawable(R.styleable.CustomRatingBar_halfStarDrawable) ?: filledStar
        val initial = a.getFloat(R.styleable.CustomRatingBar_rating, 0f)
        a.recycle()
        buildStars()
        // Goes through the setter, so the XML rating is clamped and painted on the stars that
        // buildStars just made.
        rating = initial
    }

    fun setStarCount(count: Int) {
        starCount = count
        buildStars()
        // Reassigning rating clamps it to the new count and paints the new stars. Example: a
        // rating of 4 becomes 3 when the count drops to 3.
        rating = rating
    }

    fun setOnRatingChangeListener(l: OnRatingChangeListener) {
        ratingChangeListener = l
    }

    private fun buildStars() {
        removeAllViews()
        for (i in 0 until starCount) {
            val star = ImageView(context)
            val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            // Only the gaps between stars get the spacing, so the first star has no leading
            // margin.
            if (i > 0) params.marginStart = starSpacing
            star.layoutParams = params
            star.setOnClickListener(ViewClickDispatcher2(this, i, 2))
            addView(star)
        }
    }

    private fun updateStars() {
        for (i in 0 until childCount) {
            val star = getChildAt(i) as ImageView
            // Example: with rating 2.5, star 0 gets 2.5 and star 1 gets 1.5 (both filled), star 2
            // gets 0.5 (half if allowHalfStar, else empty), and stars 3 and 4 get ≤ -0.5 (empty).
            val fill = rating - i
            star.setImageDrawable(
                when {
                    fill >= 1f -> filledStar
                    allowHalfStar && fill >= 0.5f -> halfStar
                    else -> emptyStar
                }
            )
        }
    }
}
