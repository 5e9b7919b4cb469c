/*
 * Builds a numbered marker view for one itinerary stop in the same way as
 * ExpertItineraryTSDMarker, but in a single pass. The day, stop and focus flag are fixed at
 * construction, and init does all the drawing. The colors come from the mDay parameter rather than
 * from the stop object. getView returns the inflated root, which is not attached to any parent, so
 * changing a marker means creating a new instance.
 */
package com.dalvoza.chicTrip.UtilService.ExpertItineraryDetailTSDMarkerService.TSDMarker

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.DataModel.TSDListObject
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.databinding.TsdMarkerViewBinding
import androidx.core.content.ContextCompat

// TSDMarker

class TSDMarker(private val mContext: Context,
                private val mDay: Int,
                private val mTSDObject: TSDListObject,
                private val isFocus: Boolean = false) {
    // 變數
    private val mWidth = mContext.applicationContext.resources.getDimensionPixelSize(R.dimen.dimen_25)
    /**
     * Dimensions are read through the application context, while colors are resolved through
     * mContext.
     */
    private val mHeight = mContext.applicationContext.resources.getDimensionPixelSize(R.dimen.dimen_35)
    private val mTextSize = mContext.applicationContext.resources.getDimensionPixelSize(R.dimen.dimen_9)
    private var mPrimaryColor = R.color.primaryDayOneColor
    private var mSecondaryColor = R.color.secondaryDayOneColor

    private var markerView: TsdMarkerViewBinding

    /**
     * 設定初始值
     *
     */
    init {
        // Colors are chosen before setView runs, because setView reads mPrimaryColor.
        mPrimaryColor = FunctionService.dayPrimaryColorCycle(mDay)
        mSecondaryColor = FunctionService.daySecondaryColorCycle(mDay)

        // 景點名稱
        markerView = TsdMarkerViewBinding.inflate(LayoutInflater.from(mContext))
        markerView.outlineText.setOutlineWidth(0, 5f)
        markerView.outlineText.setOutlineColor(ContextCompat.getColor(mContext, R.color.gray))

        setView()
    }

    private fun setView() {
        markerView.outlineText.setTextColor(ContextCompat.getColor(mContext, mPrimaryColor))
        markerView.outlineText.text = mTSDObject.name

        // 背景
        markerView.iconImageView.setColorFilter(ContextCompat.getColor(mContext, mPrimaryColor))

        // 去識別用字
        markerView.label.text = "${mTSDObject.index + 1}"

        // 圖片
        val viewWidth = if(isFocus) (mWidth * 1.25).toInt() else mWidth
        // Focused markers are 25% larger, and toInt() truncates, so a 30px height becomes 37
        // rather than 37.5.
        val viewHeight = if(isFocus) (mHeight * 1.25).toInt() else mHeight
        val previewLayoutParams = markerView.iconImageView.layoutParams as ConstraintLayout.LayoutParams
        previewLayoutParams.width = viewWidth
        previewLayoutParams.height = viewHeight
        // Reassigning the params triggers a layout request, which changing them in place would not
        // do.
        markerView.iconImageView.layoutParams = previewLayoutParams

        // 字
        markerView.label.setTextSize(TypedValue.COMPLEX_UNIT_PX, if(isFocus) (mTextSize * 1.25).toFloat() else
            mTextSize.toFloat())
    }

    /**
     * Returns the same root on every call, since the view is built only once in init.
     */
    fun getView(): View {
        return markerView.root
    }
}
