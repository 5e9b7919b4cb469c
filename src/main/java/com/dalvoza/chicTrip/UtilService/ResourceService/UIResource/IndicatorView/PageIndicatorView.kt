/*
 * Draws a page-progress row. Pages before the current one are selected circles, the current one is
 * a pill that fills from left to right over the animation duration, and later pages are plain
 * circles shifted right to make room. setCurrentPosition starts a linear ValueAnimator whose
 * updates store the progress and redraw; when progress reaches 1 it calls setCurrentPosition with
 * the next index, and reaching the page count wraps back to 0, so the pages cycle without end.
 * Attaching and detaching restart or cancel that animator, and the pause and resume calls act on
 * it in between.
 */
package com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.IndicatorView

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import com.dalvoza.chicTrip.R

class PageIndicatorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * True from when a page animation starts until its progress reaches 1. onDraw draws the pill
     * only while it holds, and onAttachedToWindow restarts the animator only then.
     */
    private var isAnimating = false
    private var mOnPageChangeListener: ((position: Int) -> Unit)? = null

    private var mValueAnimator: ValueAnimator? = null

    private var mCurrentPosition = -1
    private var mIndicatorColor = Color.GRAY
    private var mIndicatorSelectedColor = Color.BLACK

    private val mPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Duration in milliseconds of one page's fill, read from attribute index 0 as an int.
     */
    private var mAnimationDuration = 3000L
    private var mIndicatorCount = 0
    private var mIndicatorSpacing = 0F
    private var mIndicatorRadius = 0F

    /**
     * Fraction from 0 to 1 of the current page's fill, set by the animator's update listener.
     */
    private var mProgress = 0F

    init {
        val styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.PageIndicatorView)

        if (styledAttributes.hasValue(2)) {
            mIndicatorCount = styledAttributes.getInt(2, 0)
        }

        if (styledAttributes.hasValue(5)) {
            mIndicatorSpacing =
                styledAttributes.getDimension(5, 0F)
        }

        if (styledAttributes.hasValue(3)) {
            mIndicatorRadius =
                styledAttributes.getDimension(3, 0F)
        }

        if (styledAttributes.hasValue(1)) {
            mIndicatorColor =
                styledAttributes.getColor(1, Color.GRAY)
        }

        if (styledAttributes.hasValue(4)) {
            mIndicatorSelectedColor =
                styledAttributes.getColor(4, Color.BLACK)
        }

        if (styledAttributes.hasValue(0)) {
            mAnimationDuration =
                styledAttributes.getInt(0, 3000).toLong()
        }

        styledAttributes.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val indicatorWidth = 2 * mIndicatorRadius
        // extra width the current indicator stretches by while its progress runs
        val indicatorWidthC = (6 * mIndicatorRadius)
        // Radius 4, spacing 6, count 3 gives 32 + 14 * 2 = 60.
        val indicatorGroupWidth = indicatorWidthC + indicatorWidth +
                (mIndicatorSpacing + indicatorWidth) * (mIndicatorCount - 1)

        // With the 60-wide group from the example above in a 100-wide view, startX is 20.
        val startX = (width - indicatorGroupWidth) / 2

        for (i in 0 until mIndicatorCount) {
            val left = (startX + (mIndicatorSpacing + indicatorWidth) * i)
            val right = left + indicatorWidth

            val top = ((height - indicatorWidth) / 2)
            val bottom = top + indicatorWidth

            var left2 = left
            val right2 = right + indicatorWidthC

            // indicators after the current one are shifted to make room for the stretched one
            if (i > mCurrentPosition) {
                left2 += indicatorWidthC
            }

            if (i < mCurrentPosition) {
                mPaint.color = mIndicatorSelectedColor
                canvas.drawCircle(left + indicatorWidth / 2, top + indicatorWidth / 2, mIndicatorRadius, mPaint)
            } else if (i == mCurrentPosition && isAnimating) {
                // The full pill spans indicatorWidth + indicatorWidthC, which is 8 radii, in the
                // normal color. The selected fill drawn over it grows from 2 radii at progress 0
                // to 8 radii at progress 1; for example, radius 4 and progress 0.5 give a distance
                // of 12 + 8 = 20 out of 32.
                mPaint.color = mIndicatorColor
                canvas.drawRoundRect(RectF(left, top, right2, bottom), mIndicatorRadius, mIndicatorRadius, mPaint)

                mPaint.color = mIndicatorSelectedColor
                val distance = (mProgress * indicatorWidthC) + indicatorWidth
                canvas.drawRoundRect(
                    RectF(left, top, left + distance, bottom), mIndicatorRadius, mIndicatorRadius, mPaint
                )

            } else {
                // The current index also lands here when it is not animating, and it is drawn
                // unshifted because left2 still equals left.
                mPaint.color = mIndicatorColor
                canvas.drawCircle(left2 + indicatorWidth / 2, top + indicatorWidth / 2, mIndicatorRadius, mPaint)
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // start() runs the animator again from progress 0, so a page interrupted by detaching
        // restarts its fill.
        if (isAnimating) mValueAnimator?.start()
    }

    override fun onDetachedFromWindow() {
        // Cancelling stops updates while the view is detached; isAnimating stays true, so
        // reattaching restarts the animation.
        mValueAnimator?.cancel()
        super.onDetachedFromWindow()
    }

    internal fun setAnimationDuration(seconds: Float) {
        // Example: 1.5 seconds gives 1500 ms. Only animators created by later setCurrentPosition
        // calls use the new value.
        mAnimationDuration = (seconds * 1000).toLong()
    }

    internal fun setAnimationPause() {
        // Only a running animator is paused; with no animator the call below does nothing.
        if (mValueAnimator != null && !mValueAnimator!!.isRunning) return
        mValueAnimator?.pause()
    }

    internal fun setAnimationResume() {
        // Only a paused animator is resumed; with no animator the call below does nothing.
        if (mValueAnimator != null && !mValueAnimator!!.isPaused) return
        mValueAnimator?.resume()
    }

    internal fun setCurrentPosition(position: Int) {
        // With no pages nothing happens, not even the listener call.
        if (mIndicatorCount == 0) return
        mOnPageChangeListener?.invoke(position)
        // Passing the page count wraps the position. Resetting mCurrentPosition to -1 lets the
        // recursive call with 0 pass the same-position check, so the listener hears the count and
        // then 0.
        if (position == mIndicatorCount) {
            mCurrentPosition = -1
            mProgress = 0F
            setCurrentPosition(0)
        } else {
            // Repeating the current position leaves the running animator untouched, although the
            // listener has already been called.
            if (mCurrentPosition == position) return

            mCurrentPosition = position
            isAnimating = true
            // Cancelling the previous animator keeps a single animator driving mProgress.
            mValueAnimator?.cancel()
            mValueAnimator = ValueAnimator.ofFloat(0F, 1F).apply {
                duration = mAnimationDuration
                interpolator = LinearInterpolator()
                addUpdateListener { animation ->
                    mProgress = animation.animatedValue as Float
                    invalidate()
                    // when the progress completes, move on to the next page
                    if (mProgress == 1F) {
                        // A linear run from 0F to 1F ends on 1F, so this branch fires at the end
                        // of each page. Clearing isAnimating first means the next call starts a
                        // fresh animation.
                        isAnimating = false
                        setCurrentPosition(mCurrentPosition + 1)
                    }
                }
                start()
            }
        }
    }

    internal fun setOnPageChangeListener(onPageChangeListener: ((position: Int) -> Unit)?): PageIndicatorView {
        mOnPageChangeListener = onPageChangeListener
        return this
    }

    internal fun setPageCount(pageCount: Int) {
        // Changing the count leaves the current position and any running animation as they are;
        // only the drawing is refreshed.
        mIndicatorCount = pageCount
        invalidate()
    }
}
