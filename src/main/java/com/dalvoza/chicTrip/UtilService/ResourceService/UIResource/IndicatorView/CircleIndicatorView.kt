/*
 * Draws a horizontal row of equal circles centered in the view, one per page, with the circle at
 * the current position in the selected color and all others in the normal color. Count, spacing,
 * radius and both colors come from XML attributes at construction. setPageCount and
 * setCurrentPosition change the count or position later and request a redraw, and
 * setOnPageChangeListener returns the view so calls can be chained.
 */
package com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.IndicatorView

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.dalvoza.chicTrip.R

class CircleIndicatorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var mOnPageChangeListener: ((Int) -> Unit)? = null

    /**
     * Starts at -1, which matches no index, so no circle is selected until setCurrentPosition is
     * called.
     */
    private var mCurrentPosition = -1
    private var mIndicatorColor = Color.GRAY
    private var mIndicatorSelectedColor = Color.BLACK

    private val mPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var mIndicatorCount = 0
    private var mIndicatorSpacing = 0F
    private var mIndicatorRadius = 0F

    init {
        // Each index is read only when hasValue confirms it was set in XML, so absent attributes
        // leave the field defaults above in place.
        val styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.CircleIndicatorView)

        if (styledAttributes.hasValue(1)) {
            mIndicatorCount = styledAttributes.getInt(1, 0)
        }

        if (styledAttributes.hasValue(4)) {
            mIndicatorSpacing =
                styledAttributes.getDimension(4, 0F)
        }

        if (styledAttributes.hasValue(2)) {
            mIndicatorRadius =
                styledAttributes.getDimension(2, 0F)
        }

        if (styledAttributes.hasValue(0)) {
            mIndicatorColor =
                styledAttributes.getColor(0, Color.GRAY)
        }

        if (styledAttributes.hasValue(3)) {
            mIndicatorSelectedColor =
                styledAttributes.getColor(3, Color.BLACK)
        }

        // The typed array is released here, and no attribute is read after this point.
        styledAttributes.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val indicatorWidth = 2 * mIndicatorRadius
        // Example: radius 5, spacing 10 and count 3 give 10 * 3 + 10 * 2 = 50; in a 100-wide view
        // startX is 25, and the circle centers fall at 30, 50 and 70.
        val indicatorGroupWidth = indicatorWidth * mIndicatorCount + mIndicatorSpacing * (mIndicatorCount - 1)

        val startX = (width - indicatorGroupWidth) / 2

        for (i in 0 until mIndicatorCount) {
            val left = (startX + (mIndicatorSpacing + indicatorWidth) * i)

            // Every circle is centered vertically, so top is the same for every index.
            val top = ((height - indicatorWidth) / 2)

            if (i == mCurrentPosition) {
                mPaint.color = mIndicatorSelectedColor
            } else {
                mPaint.color = mIndicatorColor
            }

            canvas.drawCircle(left + indicatorWidth / 2, top + indicatorWidth / 2, mIndicatorRadius, mPaint)
        }
    }

    internal fun setCurrentPosition(position: Int) {
        mCurrentPosition = position
        invalidate()
    }

    internal fun setOnPageChangeListener(onPageChangeListener: ((position: Int) -> Unit)?): CircleIndicatorView {
        mOnPageChangeListener = onPageChangeListener
        return this
    }

    internal fun setPageCount(pageCount: Int) {
        // Only the count changes, so a current position at or beyond the new count highlights no
        // circle.
        mIndicatorCount = pageCount
        invalidate()
    }
}
