/*
 * Builds a detached map marker view for one travel schedule detail item, tinted by the item's day.
 * Base pixel sizes are read when the object is created. init inflates the binding, takes the day's
 * colors from FunctionService, outlines the name, then runs setView to fill in the text, the tint
 * and the icon size. A focused marker enlarges the icon and the sort number by 1.25, and the
 * container is finally widened to 85% of the screen width.
 */
package com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.TSDMarker

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.dalvoza.chicTrip.DataBase.Table.MyTravelSchedule.MyTravelScheduleTSDDetailTable
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.databinding.MyTravelDetailMapMarkerViewBinding

import androidx.core.content.ContextCompat

class TSDMapMarker(private val mContext: Context,
              private val mDay: Int,
              private val mDetailItem: MyTravelScheduleTSDDetailTable,
              private val isFocus: Boolean = false) {

    /**
     * getDimensionPixelSize turns these dimension resources into whole pixels, and they serve as
     * the unfocused base sizes that setView scales.
     */
    private val mWidth = mContext.applicationContext.resources.getDimensionPixelSize(R.dimen._20sdp)
    private val mHeight = mContext.applicationContext.resources.getDimensionPixelSize(R.dimen._23sdp)
    private val mTextSize = mContext.applicationContext.resources.getDimensionPixelSize(R.dimen._10ssp)

    private var mPrimaryColor = R.color.colorPrimary
    private var mSecondaryColor = R.color.colorSecondary

    private lateinit var markerView: MyTravelDetailMapMarkerViewBinding

    init {
        this.markerView = MyTravelDetailMapMarkerViewBinding.inflate(LayoutInflater.from(mContext))
        // The colors must be set before setView runs, because it tints the name and the icon with
        // mPrimaryColor.
        this.mPrimaryColor = FunctionService.dayPrimaryColorCycle(this.mDay)
        this.mSecondaryColor = FunctionService.daySecondaryColorCycle(this.mDay)

        this.markerView.nameTextView.setOutlineWidth(0, 5F)
        this.markerView.nameTextView.setOutlineColor(ContextCompat.getColor(mContext, R.color.white))

        this.setView()

        // This runs after setView, and on a 1080 px wide screen the container becomes 918 px wide.
        val layoutParams = this.markerView.constraintLayout.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.width = (0.85 * mContext.resources.displayMetrics.widthPixels).toInt()
        this.markerView.constraintLayout.layoutParams = layoutParams
    }

    private fun setView() {
        this.markerView.nameTextView.setTextColor(ContextCompat.getColor(mContext, mPrimaryColor))
        this.markerView.nameTextView.text = this.mDetailItem.name
        this.markerView.iconImageView.setColorFilter(ContextCompat.getColor(mContext, this.mPrimaryColor))
        // The sort value is shown one-based: a sort of 0 displays as 1.
        this.markerView.sortTextView.text = (this.mDetailItem.sort+1).toString()

        val isFocus = this.isFocus
        var width = this.mWidth
        if (isFocus) {
            // The size is truncated after scaling: a 45 px base becomes 56 px, since 45 × 1.25 =
            // 56.25.
            width = (this.mWidth * 1.25).toInt()
        }
        var height = this.mHeight
        if (isFocus) {
            height = (this.mHeight * 1.25).toInt()
        }
        var textSize = mTextSize.toFloat()
        if (isFocus) {
            // The text size keeps its fraction, so 13 px becomes 16.25 px.
            textSize = (mTextSize * 1.25).toFloat()
        }
        // COMPLEX_UNIT_PX is used because the size is already in pixels; the plain setTextSize
        // would read it as sp and scale it again.
        this.markerView.sortTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)

        val layoutParams = markerView.iconImageView.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.width = width
        layoutParams.height = height
        markerView.iconImageView.layoutParams = layoutParams
    }

    fun getView(): View {
        return this.markerView.root
    }
}
