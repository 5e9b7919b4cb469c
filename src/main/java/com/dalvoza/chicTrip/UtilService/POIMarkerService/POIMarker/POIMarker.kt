/*
 * Inflates one marker layout at construction and restyles it on each setView call from a
 * PoiObject. setView sets the classification icon from the mark color, the title from the name,
 * and the badge text from either the advertised price or the rating count. It then picks selected
 * or normal styling from isFocused. Both styling methods write the same drawables, icon size, icon
 * margins, text color and text height, so each call fully replaces the previous look. The binding
 * is inflated without a parent, so it is not a child of this ConstraintLayout.
 */
package com.dalvoza.chicTrip.UtilService.POIMarkerService.POIMarker

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Main.HomeFragmentV2.DataModel.POIMarkerModeEnum
import com.dalvoza.chicTrip.UtilService.ResourceService.classificationIconSize16
import com.dalvoza.chicTrip.databinding.HomeMapMarkerViewBinding
import app.explore.model.PoiObject
import androidx.core.content.ContextCompat
import java.text.DecimalFormat

/**
 * Map marker for one PoiObject. The view to draw is the binding root exposed by `view`, which every
 * setView call restyles.
 */
class POIMarker @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {
    /**
     * Created in init and reused for every setView call, so one POIMarker renders one marker at a
     * time.
     */
    private lateinit var mBinding: HomeMapMarkerViewBinding
    /**
     * Assigned only at the start of setView. Being lateinit, it throws if read before the first
     * setView.
     */
    private lateinit var mPOI: PoiObject

    init {
        mBinding = HomeMapMarkerViewBinding.inflate(LayoutInflater.from(context))
        // The title outline is set once here and never touched by the two styling methods, so it
        // looks the same in both states.
        mBinding.titleView.setOutlineWidth(0, 5.0f)
        mBinding.titleView.setOutlineColor(
            ContextCompat.getColor(
                context, R.color.markerTextSelected
            )
        )
    }

    /**
     * Left-pads to a width of three characters so short badges keep a minimum width: "5" becomes "
     * 5", "12" becomes " 12", and "1234" is unchanged.
     */
    private fun padStartIfLessThan3(text: String): String {
        return if (text.length < 3) {
            text.padStart(3, ' ')
        } else {
            text
        }
    }

    /**
     * Normal look: a 14sdp icon background with a 2sdp margin on every side of the icon, so the
     * icon sits inset within its background.
     */
    private fun setNormalMarker() {
        mBinding.backgroundView.setBackgroundResource(R.drawable.ic_map_marker)
        mBinding.imageView.setImageResource(R.drawable.ic_map_marker_triangles)

        val iconBackgroundSize = context.resources.getDimensionPixelSize(R.dimen._14sdp)
        val iconBackgroundLayoutParams =
            mBinding.iconBackgroundView.layoutParams as ConstraintLayout.LayoutParams
        iconBackgroundLayoutParams.height = iconBackgroundSize
        iconBackgroundLayoutParams.width = iconBackgroundSize
        // The params are assigned back so the view picks up the changed size.
        mBinding.iconBackgroundView.layoutParams = iconBackgroundLayoutParams

        val iconImageSize = context.resources.getDimensionPixelSize(R.dimen._2sdp)
        val iconImageLayoutParams =
            mBinding.iconImageView.layoutParams as ConstraintLayout.LayoutParams
        iconImageLayoutParams.leftMargin = iconImageSize
        iconImageLayoutParams.rightMargin = iconImageSize
        iconImageLayoutParams.topMargin = iconImageSize
        iconImageLayoutParams.bottomMargin = iconImageSize
        mBinding.iconImageView.layoutParams = iconImageLayoutParams

        mBinding.textView.setTextColor(context.getColor(R.color.textColorPrimary))
        val textViewLayoutParams =
            mBinding.textView.layoutParams as ConstraintLayout.LayoutParams
        textViewLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        mBinding.textView.layoutParams = textViewLayoutParams
    }

    /**
     * Selected look: a larger 17sdp icon background with zero icon margins, so the icon fills its
     * background, plus the selected text color.
     */
    private fun setSelectedMarker() {
        mBinding.backgroundView.setBackgroundResource(R.drawable.ic_map_marker_selected)
        mBinding.imageView.setImageResource(R.drawable.ic_map_marker_triangles_selected)

        val iconBackgroundSize = context.resources.getDimensionPixelSize(R.dimen._17sdp)
        val iconBackgroundLayoutParams =
            mBinding.iconBackgroundView.layoutParams as ConstraintLayout.LayoutParams
        iconBackgroundLayoutParams.height = iconBackgroundSize
        iconBackgroundLayoutParams.width = iconBackgroundSize
        mBinding.iconBackgroundView.layoutParams = iconBackgroundLayoutParams

        val iconImageSize = 0
        val iconImageLayoutParams =
            mBinding.iconImageView.layoutParams as ConstraintLayout.LayoutParams
        iconImageLayoutParams.leftMargin = iconImageSize
        iconImageLayoutParams.rightMargin = iconImageSize
        iconImageLayoutParams.topMargin = iconImageSize
        iconImageLayoutParams.bottomMargin = iconImageSize
        mBinding.iconImageView.layoutParams = iconImageLayoutParams

        mBinding.textView.setTextColor(context.getColor(R.color.markerTextSelected))
        val textViewLayoutParams =
            mBinding.textView.layoutParams as ConstraintLayout.LayoutParams
        textViewLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        mBinding.textView.layoutParams = textViewLayoutParams
    }

    internal val view: View
        get() = mBinding.root

    internal fun setView(poi: PoiObject) {
        mPOI = poi
        mBinding.iconImageView.setImageResource(
            classificationIconSize16(
                mPOI.poiMark.color
            )
        )
        mBinding.titleView.text = mPOI.name
        mBinding.textView.text = padStartIfLessThan3(
            when (mPOI.poiMark._mode.value) {
                // The price gets thousands separators and a dollar sign, and null counts as zero.
                // For example, 12500 becomes "$12,500", and null becomes "$0", which the padding
                // turns into " $0".
                POIMarkerModeEnum.PRICE_ADVERTISE.mode -> "\$${DecimalFormat("#,###").format(mPOI.advertisePrice.value ?: 0)}"
                else -> mPOI.ratingCount.toString()
            }
        )
        // Styling runs after the text is set. Both branches reset every property they touch, so
        // toggling focus in either direction restores the right look.
        when (mPOI.isFocused) {
            true -> setSelectedMarker()
            false -> setNormalMarker()
        }
    }
}
