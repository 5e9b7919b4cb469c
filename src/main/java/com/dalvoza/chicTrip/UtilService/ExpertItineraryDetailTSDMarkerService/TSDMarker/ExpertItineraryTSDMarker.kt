/*
 * Renders one itinerary stop as a marker view. It shows the stop's name in outlined text tinted
 * with the day's primary color, a tinted pin icon and a 1-based number label. A caller passes a
 * TSDListObject to setView, which picks the day colors through FunctionService and then fills in
 * the text and icon. Focused stops get an icon and label 25% larger. The inflated binding is not
 * attached to this ConstraintLayout, so callers must use the view property to get what is drawn.
 */
package com.dalvoza.chicTrip.UtilService.ExpertItineraryDetailTSDMarkerService.TSDMarker

import android.content.Context
import android.util.AttributeSet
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
// TSD marker

class ExpertItineraryTSDMarker  @JvmOverloads internal constructor (context: Context,
                                                           attrs: AttributeSet? = null): ConstraintLayout(context, attrs) {
    // View
    private val mBinding: TsdMarkerViewBinding

    // 變數
    private lateinit var mTSD: TSDListObject
    /**
     * Base pixel sizes are read once here, and focused stops scale them, e.g. a 40px width becomes
     * (40 * 1.25).toInt() = 50.
     */
    private val mWidth = context.resources.getDimensionPixelSize(R.dimen.dimen_25)
    private val mHeight = context.resources.getDimensionPixelSize(R.dimen.dimen_35)
    private val mTextSize = context.resources.getDimensionPixelSize(R.dimen.dimen_9)
    /**
     * These hold color resource ids, not color ints, and updateThemeColor replaces them before
     * ContextCompat resolves them.
     */
    private var mPrimaryColor = R.color.primaryDayOneColor
    private var mSecondaryColor = R.color.secondaryDayOneColor

    init {
        mBinding = TsdMarkerViewBinding.inflate(LayoutInflater.from(context))

        initView()
    }

    private fun initView() {
        mBinding.outlineText.setOutlineWidth(0, 5f)
        mBinding.outlineText.setOutlineColor(ContextCompat.getColor(context, R.color.gray))
    }

    private fun setNameTextView() {
        mBinding.outlineText.setTextColor(ContextCompat.getColor(context, mPrimaryColor))
        mBinding.outlineText.text = mTSD.name
    }

    private fun setPointViewState() {
        mBinding.iconImageView.setColorFilter(ContextCompat.getColor(context, mPrimaryColor))
        // index is zero-based, so index 0 is labelled "1".
        mBinding.label.text = "${mTSD.index + 1}"

        val isFocus = mTSD.isFocused

        // 圖片
        val previewLayoutParams = mBinding.iconImageView.layoutParams as ConstraintLayout.LayoutParams
        val viewWidth = if(isFocus) (mWidth * 1.25).toInt() else mWidth
        val viewHeight = if(isFocus) (mHeight * 1.25).toInt() else mHeight
        previewLayoutParams.width = viewWidth
        previewLayoutParams.height = viewHeight
        // Assigning the params back is what makes the icon request a new layout with the new size.
        mBinding.iconImageView.layoutParams = previewLayoutParams

        // 標籤字
        mBinding.label.setTextSize(TypedValue.COMPLEX_UNIT_PX, if(isFocus) (mTextSize * 1.25).toFloat() else mTextSize.toFloat())
    }

    private fun updateThemeColor() {
        mPrimaryColor = FunctionService.dayPrimaryColorCycle(mTSD.day)
        mSecondaryColor = FunctionService.daySecondaryColorCycle(mTSD.day)
    }

    internal val view: View
        get() = mBinding.root
    /**
     * 設定初始值
     * @param tsd
     */
    internal fun setView(tsd: TSDListObject) {
        // mTSD is lateinit, so the setters would throw if run before this assignment, and the
        // colors must be updated before the two setters read mPrimaryColor.
        this.mTSD = tsd
        updateThemeColor()
        setNameTextView()
        setPointViewState()
    }
}
