/*
 * Builds a round floating icon button from a preset and, when it is shown inside the app, lets the
 * user drag it within its parent while still treating a short tap as a click. The constructor
 * inflates the binding and applies the preset's size, colours, stroke, icon and red-dot visibility
 * before it installs the touch listener. All gesture logic runs in onTouch. The down event stores
 * the start point and the offset, each move repositions the binding root inside clamped bounds,
 * and the up event decides between a click and a drag.
 */
package com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.SmallWhiteDotButton

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.databinding.SmallWhiteDotButtonViewBinding
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class SmallWhiteDotButton(
    private val mContext: Context,
    internal val mBuilder: SmallWhiteDotButtonBuilder
) : View(mContext), View.OnTouchListener {

    /**
     * Offset from the raw screen touch to the view's x/y, captured on ACTION_DOWN so that later
     * moves keep the finger on the same spot of the view.
     */
    private var dX = 0f
    private var dY = 0f
    private var downRawX = 0f
    private var downRawY = 0f

    internal val TAG = SmallWhiteDotButton::class.java.simpleName
    /**
     * Movement in pixels below which an up event counts as a tap; both axes must be strictly under
     * 10.
     */
    private val CLICK_DRAG_TOLERANCE = 10f
    /**
     * Upper limit for dragging, so the button cannot be moved under the status bar.
     */
    private var CLICK_DRAG_MIN_Y =
        FunctionService.getStatusBarHeight(mContext).toFloat()
    private var CLICK_DRAG_MARGIN = mContext.resources
        .getDimensionPixelSize(R.dimen.XS).toFloat()
    /**
     * Assigned in init; the builder hands out its root as the view to display.
     */
    internal var mBinding: SmallWhiteDotButtonViewBinding

    init {
        mBinding = SmallWhiteDotButtonViewBinding
            .inflate(LayoutInflater.from(mContext))
        setViewSize(mBuilder.mViewType.width, mBuilder.mViewType.height)
        setViewBackgroundColor(mBuilder.mViewType.backgroundColor)
        setViewStrokeColor(mBuilder.mViewType.strokeColor)
        setViewStrokeWidth(mBuilder.mViewType.strokeWidth)
        setViewImageResource(mBuilder.mViewType.imageResource)
        setViewNewMessageRedDotState(mBuilder.mHasNewMessage)
        initListener()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initListener() {
        // Only in-app buttons get this listener; the overlay service attaches its own listener to
        // the root instead.
        if (!mBuilder.mIsShowAppInside) return
        mBinding.root.setOnTouchListener(this)
    }


    private fun setViewBackgroundColor(color: Int) {
        mBinding.materialCardView.setCardBackgroundColor(mContext.getColor(color))
    }

    private fun setViewImageResource(resId: Int) {
        mBinding.smallWhiteDotIcon.setImageResource(resId)
    }

    private fun setViewNewMessageRedDotState(hasNewMessage: Boolean) {
        mBinding.newMessageRedDot.visibility = if (hasNewMessage) VISIBLE else GONE
    }

    private fun setViewSize(width: Int, height: Int) {
        // The cast requires the card to sit directly inside a ConstraintLayout in the inflated
        // layout; the params are reassigned so the new size is applied.
        val lp = mBinding.materialCardView.layoutParams as ConstraintLayout.LayoutParams
        lp.width = mContext.resources.getDimensionPixelSize(width)
        lp.height = mContext.resources.getDimensionPixelSize(height)
        mBinding.materialCardView.layoutParams = lp
    }

    private fun setViewStrokeColor(color: Int) {
        mBinding.materialCardView.setStrokeColor(ColorStateList.valueOf(mContext.getColor(color)))
    }

    private fun setViewStrokeWidth(width: Int) {
        mBinding.materialCardView.strokeWidth =
            mContext.resources.getDimensionPixelSize(width)
    }

    /**
     * v is the binding root, because initListener registers this listener there rather than on
     * this View.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        return when (event.action) {

            MotionEvent.ACTION_DOWN -> {
                downRawX = event.rawX
                downRawY = event.rawY
                dX = v.x - downRawX
                dY = v.y - downRawY
                true
            }

            MotionEvent.ACTION_MOVE -> {
                val viewWidth = v.width
                val viewHeight = v.height
                val viewParent = v.parent as View
                val parentWidth = viewParent.width
                val parentHeight = viewParent.height
                var newRawX = event.rawX + dX
                // Clamps x between the margin and the parent width less the view and the margin:
                // for a 1080 px parent, a 120 px view and margin m, x stays within m..960 - m.
                newRawX = max(CLICK_DRAG_MARGIN, newRawX)
                newRawX = min(
                    parentWidth - viewWidth - CLICK_DRAG_MARGIN,
                    newRawX
                )
                var newRawY = event.rawY + dY
                // y is kept between the status bar height and the parent height less the
                // navigation bar, the view height and the margin.
                newRawY = max(CLICK_DRAG_MIN_Y, newRawY)
                newRawY = min(
                    parentHeight -
                            FunctionService.getNavigationBarHeight(mContext)
                        .toFloat() - viewHeight - CLICK_DRAG_MARGIN,
                    newRawY
                )
                // A zero-duration animation moves the view straight to the clamped spot.
                v.animate()
                    .x(newRawX).y(newRawY)
                    .setDuration(0)
                    .start()
                // Reports each clamped position to the caller.
                mBuilder.mPositionListener?.invoke(newRawX, newRawY)
                return true
            }

            MotionEvent.ACTION_UP -> {
                val upRawX = event.rawX
                val upRawY = event.rawY
                val upDX = upRawX - downRawX
                val upDY = upRawY - downRawY
                var isHandled = true
                // A press that moved under 10 px on both axes is a tap: the builder's click
                // listener runs and the result of performClick becomes the return value. A longer
                // drag returns true without a click.
                if (abs(upDX) < CLICK_DRAG_TOLERANCE
                    && abs(upDY) < CLICK_DRAG_TOLERANCE
                ) { //Click event has occurred
                    mBuilder.mClickListener?.invoke()
                    isHandled = performClick()
                }
                isHandled
            }

            else -> {
                // Other actions, such as cancel, go to this View's own onTouchEvent, not to the
                // touched root's.
                onTouchEvent(event)
            }
        }
    }

}
