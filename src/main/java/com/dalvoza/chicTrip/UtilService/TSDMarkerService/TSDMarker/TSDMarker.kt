/*
 * Builds a marker view for one itinerary entry by inflating a layout with a null parent, so
 * callers take the inflated root from getView rather than using this layout itself. setView must
 * run before any private setter, because each one reads the lateinit mTSD. It picks one color from
 * the entry's day for the name text and the icon tint, shows the sort number plus one, and
 * enlarges the icon and number text by 25% when the entry is focused.
 */
package com.dalvoza.chicTrip.UtilService.TSDMarkerService.TSDMarker

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.ItineraryInfoTsdDataModel
import com.dalvoza.chicTrip.databinding.ItineraryTsdMarkerViewBinding

import androidx.core.content.ContextCompat

class TSDMarker @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private var mBinding: ItineraryTsdMarkerViewBinding
    private val mWidth = context.resources.getDimensionPixelSize(R.dimen._20sdp)
    private val mHeight = context.resources.getDimensionPixelSize(R.dimen._23sdp)
    /**
     * These sizes are read once, and setViewState always scales from them, so repeated setView
     * calls never compound the enlargement.
     */
    private val mTextSize = context.resources.getDimensionPixelSize(R.dimen._10ssp)

    /**
     * Reading this before setView assigns it throws UninitializedPropertyAccessException.
     */
    private lateinit var mTSD: ItineraryInfoTsdDataModel

    private fun initView() {
        // 設定文字外框
        mBinding.nameTextView.setOutlineWidth(0, 5f)
        mBinding.nameTextView.setOutlineColor(ContextCompat.getColor(context, R.color.white))
        // 設定ConstraintLayout
        mBinding.constraintLayout.let {
            val params = it.layoutParams as ConstraintLayout.LayoutParams
            // On a 1080 px wide screen this gives 918 px.
            params.width = (context.resources.displayMetrics.widthPixels * 0.85).toInt()
            it.layoutParams = params
        }
    }

    private fun setNameTextView(colorResID: Int) {
        mBinding.nameTextView.apply {
            setTextColor(ContextCompat.getColor(this@TSDMarker.context, colorResID))
            text = mTSD.tsdName
        }
    }

    private fun setSortTextView() {
        // A stored sort of 0 is shown as "1".
        var  sort = mTSD.tsdSort + 1
        mBinding.sortTextView.text = sort.toString()
    }

    private fun setTagImageView(colorResID: Int) {
        mBinding.iconImageView.setColorFilter(ContextCompat.getColor(context, colorResID))
    }

    private fun setViewState() {
        // With a base width of 40 px, focus gives 50 px, and toInt truncates any fraction.
        val width = if (mTSD.isFoucs) {
            (mWidth * 1.25).toInt()
        } else {
            mWidth
        }

        val  height  = if (mTSD.isFoucs) {
            (mHeight * 1.25).toInt()
        } else {
            mHeight
        }

         // The type is Number because the focused branch yields a Double and the other branch an
         // Int.
         var  textSize: Number = if (mTSD.isFoucs) {
             mTextSize * 1.25
        } else {
            mTextSize
        }
        mBinding.sortTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
        mBinding.iconImageView.let {
            val params = it.layoutParams as ConstraintLayout.LayoutParams
            params.width = width
            params.height = height
            it.layoutParams = params
        }

    }

    init {
        val view = View.inflate(context, R.layout.itinerary_tsd_marker_view, null)
        mBinding = ItineraryTsdMarkerViewBinding.bind(view)
        initView()
    }

    internal fun getView(): View {
        return mBinding.root
    }

    internal fun setView(tsd: ItineraryInfoTsdDataModel) {
        mTSD = tsd
        // The same color resource tints both the name text and the icon.
        val colorResID = FunctionService.dayPrimaryColorCycle(tsd.day)
        setNameTextView(colorResID)
        setTagImageView(colorResID)
        setSortTextView()
        setViewState()
    }
}
