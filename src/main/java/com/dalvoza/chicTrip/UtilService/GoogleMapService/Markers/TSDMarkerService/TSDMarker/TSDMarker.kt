/*
 * A ConstraintLayout subclass that inflates a numbered itinerary marker view and styles it from an
 * ItineraryInfoTsdDataModel. Construction outlines the name and widens the inner layout to 85% of
 * the screen width. setView then stores the model, tints the name and icon with a per-day colour,
 * writes the 1-based sort number, and sizes the icon and number by the focus flag. getView returns
 * the inflated binding root, which is never added as a child of this layout.
 */
package com.dalvoza.chicTrip.UtilService.GoogleMapService.Markers.TSDMarkerService.TSDMarker

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.ItineraryInfoTsdDataModel
import com.dalvoza.chicTrip.databinding.ItineraryTsdMarkerViewBinding

class TSDMarker @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {

    /**
     * These base sizes are in pixels; setViewState scales them by 1.25 when the marker is focused.
     */
    private val mWidth = context.resources.getDimensionPixelSize(R.dimen.dp_35)
    private val mHeight = context.resources.getDimensionPixelSize(R.dimen.dp_45)
    private val mTextSize = context.resources.getDimensionPixelSize(R.dimen.sp_16)

    private var mBinding = ItineraryTsdMarkerViewBinding.inflate(LayoutInflater.from(context))

    init {
        initView()
    }

    private fun initView() {
        mBinding.nameTextView.setOutlineWidth(0, 5F)
        mBinding.nameTextView.setOutlineColor(ContextCompat.getColor(context, R.color.white))
        val mLayoutParams: ViewGroup.LayoutParams = mBinding.constraintLayout.layoutParams
        val layoutParams: ConstraintLayout.LayoutParams = mLayoutParams as ConstraintLayout.LayoutParams
        layoutParams.width = (0.85 * context.resources.displayMetrics.widthPixels).toInt()
        mBinding.constraintLayout.layoutParams = layoutParams
    }

    private fun setNameTextView(primaryColor: Int) {
        mBinding.nameTextView.setTextColor(ContextCompat.getColor(context, primaryColor))
        mBinding.nameTextView.text = mTSD.tsdName
    }

    private fun setSortTextView() {
        // tsdSort is zero-based, so a sort of 0 is shown as "1".
        mBinding.sortTextView.text = (mTSD.tsdSort + 1).toString()
    }

    private fun setTagImageView(primaryColor: Int) {
        mBinding.iconImageView.setColorFilter(ContextCompat.getColor(context, primaryColor))
    }

    private fun setViewState() {
        // Scaling truncates the result; for example, a 35 px width becomes 43 px.
        val width = if (mTSD.isFoucs) (mWidth * 1.25).toInt() else mWidth
        val height = if (mTSD.isFoucs) (mHeight * 1.25).toInt() else mHeight
        // The branches are Double and Int, so the result is a Number that is converted to float
        // below.
        val textSize = if (mTSD.isFoucs) mTextSize * 1.25 else mTextSize
        // The PX unit is required because mTextSize is already in pixels; without it, the value
        // would be read as sp and scaled a second time.
        mBinding.sortTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
        val mLayoutParams: ViewGroup.LayoutParams = mBinding.iconImageView.layoutParams
        val layoutParams: ConstraintLayout.LayoutParams = mLayoutParams as ConstraintLayout.LayoutParams
        layoutParams.width = width
        layoutParams.height = height
        mBinding.iconImageView.layoutParams = layoutParams
    }

    /**
     * This field is set only by setView; the name, sort and size setters read it, so they must not
     * run before setView.
     */
    private lateinit var mTSD : ItineraryInfoTsdDataModel

    internal fun getView() : View {
        return mBinding.root
    }

    internal fun setView(tsd : ItineraryInfoTsdDataModel) {
        mTSD = tsd
        // The colour resource chosen for the day is shared by the name text and the icon tint.
        val color = FunctionService.dayPrimaryColorCycle(tsd.day)
        setNameTextView(color)
        setTagImageView(color)
        setSortTextView()
        setViewState()
    }
}
