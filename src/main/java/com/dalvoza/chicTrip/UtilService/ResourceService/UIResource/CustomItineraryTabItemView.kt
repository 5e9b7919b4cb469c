/*
 * Builds one itinerary tab item by inflating its layout as a single child and binding to its
 * label, which callers then fill with text and color. The label's size and font weight change in
 * one of two ways. A boolean switch picks between two fixed dimension resources. A percentage
 * instead interpolates between the two bounds read at construction, and above 50 percent it uses
 * the bold font.
 */
package com.dalvoza.chicTrip.UtilService.ResourceService.UIResource

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.res.ResourcesCompat
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.databinding.CustomItineraryTabItemViewBinding

class CustomItineraryTabItemView : RelativeLayout {
    /**
     * Both bounds are read once, as whole pixels, when the view is built, and only the percentage
     * overload uses them.
     */
    private val MAX_TEXT_SIZE: Int = context.resources.getDimensionPixelSize(R.dimen.font_size_35_itinerary_tab_text)
    private val MIM_TEXT_SIZE: Int = context.resources.getDimensionPixelSize(R.dimen.font_size_15_itinerary_tab_text)
    internal val view: View
        get() = this
    internal var mBinding: CustomItineraryTabItemViewBinding

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr){

        // The layout is inflated without attaching and then added explicitly, so its root becomes
        // this view's only child, and the binding is made from that root.
        val root: View =
            LayoutInflater.from(context).inflate(R.layout.custom_itinerary_tab_item_view, this, false)

        addView(root)

        mBinding = CustomItineraryTabItemViewBinding.bind(root)
    }



    internal fun setTabView(text: String){
        mBinding.tabText.text = text
    }
    internal fun setTextColor(color: Int){
        mBinding.tabText.setTextColor(color)
    }

    /**
     * A true value gives the 30-size dimension and the bold font, and false gives 15 and medium.
     * If the font is missing, the stack trace is printed and the label keeps its current typeface.
     */
    internal fun updateTextSizeByPercentage(isLarge: Boolean){
        var size = if(isLarge) R.dimen.font_size_30_itinerary_tab_text else R.dimen.font_size_15_itinerary_tab_text
        val textSize = resources.getDimensionPixelSize(size).toFloat()
        mBinding.tabText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)

        val fontResId = if(isLarge) R.font.simpson_seoul_bold else R.font.simpson_seoul_medium
        try {
            val typeface = ResourcesCompat.getFont(context, fontResId)
            mBinding.tabText.typeface = typeface
        } catch (ex: Resources.NotFoundException) {
            ex.printStackTrace()
        }
    }

    internal fun updateTextSizeByPercentage(percentage: Double){
        // Size grows with percentage from MIM_TEXT_SIZE towards MAX_TEXT_SIZE; e.g. with sizes 35 and 15, 50 gives 15 +
        // 20 × 50 / 100 = 25 px.
        val interpolatedValue = interpolateValue(percentage)
        // The percentage is not clamped; with sizes 35 and 15, 120 gives 15 + 20 × 1.2 = 39 px.
        mBinding.tabText.setTextSize(TypedValue.COMPLEX_UNIT_PX, interpolatedValue.toFloat())


        // The test is strictly greater than 50, so exactly 50.0 keeps the medium font.
        val fontResId = if (percentage > 50.0) R.font.simpson_seoul_bold else R.font.simpson_seoul_medium
        val typeface = ResourcesCompat.getFont(context, fontResId)
        mBinding.tabText.typeface = typeface


       // LayoutParams here means RelativeLayout.LayoutParams. Setting the width back to wrap
       // content and reassigning the params lets the label resize to the new text.
       val params = mBinding.tabText.layoutParams as LayoutParams
        params.width = LayoutParams.WRAP_CONTENT
        mBinding.tabText.layoutParams = params

    }

    // Text size in pixels for the given percentage, offset from MIM_TEXT_SIZE
    private fun interpolateValue(percent: Double)  = MIM_TEXT_SIZE + (MAX_TEXT_SIZE - MIM_TEXT_SIZE) * percent / 100
}
