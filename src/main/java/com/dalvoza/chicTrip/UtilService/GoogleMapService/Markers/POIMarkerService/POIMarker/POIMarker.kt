/*
 * Builds a map marker view for one POI from the home_map_marker_view layout. It shows a
 * classification icon chosen from the POI's poiMark color, an outlined name label, and a short
 * text holding either an advertised price or a rating count. setView is the only method that fills
 * the view: it stores the POI, sets the texts, then applies the selected or normal styling
 * depending on isFocused. getView returns the inflated root, and that root is the view callers use
 * rather than this ConstraintLayout.
 */
package com.dalvoza.chicTrip.UtilService.GoogleMapService.Markers.POIMarkerService.POIMarker

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.DataModel.POIMarkerModeEnum
import com.dalvoza.chicTrip.UtilService.FunctionService.StringHelper
import com.dalvoza.chicTrip.UtilService.ResourceService.classificationIconSize16
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.OutlineTextView
import com.dalvoza.chicTrip.databinding.HomeMapMarkerViewBinding
import androidx.core.content.ContextCompat
import app.explore.model.PoiObject

class POIMarker @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {
    // Properties
    private var mBinding: HomeMapMarkerViewBinding
    private lateinit var mPOI: PoiObject

    // Instance LifeCycle
    init {
        val layoutInflater = LayoutInflater.from(context)
        val view = layoutInflater.inflate(R.layout.home_map_marker_view, null, false)
        mBinding = HomeMapMarkerViewBinding.bind(view)
        mBinding.nameText.setOutlineWidth(0, 5f)
        mBinding.nameText.setOutlineColor(ContextCompat.getColor(context, R.color.colorGUIAlwaysWhite))
    }

    // Methods
    private fun String.padStartIfLessThan3(): String {
        if (length < 3) {
            return padStart(3, padChar = ' ')
        }
        return this
    }
    /**
     * Unfocused styling sizes the icon background square to v16_DP_3, insets the icon by v9_DP_3
     * on every side, and uses the tertiary text color. Each layoutParams object is assigned back
     * after editing, because only that assignment makes the view request a new layout.
     */
    private fun setNormalMarker() {
        mBinding.background.setBackgroundResource(R.drawable.collect_list_poi_marker_normal_background)
        mBinding.icon.setImageResource(R.drawable.home_poi_marker_normal_background)
        // Background
        val iconBackgroundWidth = context.resources.getDimensionPixelSize(R.dimen.v16_DP_3)
        var iconBackgroundParams = (mBinding.iconBackgroundView.layoutParams as ConstraintLayout.LayoutParams)
        iconBackgroundParams.height = iconBackgroundWidth
        iconBackgroundParams.width = iconBackgroundWidth
        mBinding.iconBackgroundView.layoutParams = iconBackgroundParams
        // Icon
        val iconImageViewWidth = context.resources.getDimensionPixelSize(R.dimen.v9_DP_3)
        var iconImageViewParams = (mBinding.iconImageView.layoutParams as ConstraintLayout.LayoutParams)
        iconImageViewParams.leftMargin = iconImageViewWidth
        iconImageViewParams.rightMargin = iconImageViewWidth
        iconImageViewParams.topMargin = iconImageViewWidth
        iconImageViewParams.bottomMargin = iconImageViewWidth
        mBinding.iconImageView.layoutParams = iconImageViewParams
        // Text
        mBinding.textView.setTextColor(context.getColor(R.color.colorGUITextColorTertiary))
        var priceTextParams = (mBinding.textView.layoutParams as ConstraintLayout.LayoutParams)
        priceTextParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        mBinding.textView.layoutParams = priceTextParams
    }
    /**
     * Focused styling sets the same properties as setNormalMarker, so switching in either
     * direction leaves no earlier styling behind. It uses a larger v19_DP_3 background square,
     * zero icon margins so the icon fills that square, and white text.
     */
    private fun setSelectedMarker() {
        mBinding.background.setBackgroundResource(R.drawable.collect_list_poi_marker_selected_background)
        mBinding.icon.setImageResource(R.drawable.home_poi_marker_selected_background)
        // Background
        val iconBackgroundWidth = context.resources.getDimensionPixelSize(R.dimen.v19_DP_3)
        var iconBackgroundParams = (mBinding.iconBackgroundView.layoutParams as ConstraintLayout.LayoutParams)
        iconBackgroundParams.height = iconBackgroundWidth
        iconBackgroundParams.width = iconBackgroundWidth
        mBinding.iconBackgroundView.layoutParams = iconBackgroundParams
        // Icon
        var iconImageViewParams = (mBinding.iconImageView.layoutParams as ConstraintLayout.LayoutParams)
        iconImageViewParams.leftMargin = 0
        iconImageViewParams.rightMargin = 0
        iconImageViewParams.topMargin = 0
        iconImageViewParams.bottomMargin = 0
        mBinding.iconImageView.layoutParams = iconImageViewParams
        // Text
        mBinding.textView.setTextColor(context.getColor(R.color.colorGUIAlwaysWhite))
        var priceTextParams = (mBinding.textView.layoutParams as ConstraintLayout.LayoutParams)
        priceTextParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        mBinding.textView.layoutParams = priceTextParams
    }
    internal fun getView(): View {
        return mBinding.root
    }
    internal fun setView(poi: PoiObject) {
        mPOI = poi
        mBinding.iconImageView.setImageResource(classificationIconSize16(mPOI.poiMark.color))
        // 名稱
        val name = mPOI.name
        mBinding.nameText.text = name
        // An empty name collapses the label with GONE, so it takes up no space.
        mBinding.nameText.visibility = if (name.count() > 0) View.VISIBLE else View.GONE
        // 廣告模式顯示價格
        val price = if (mPOI.poiMark._mode.value ?: POIMarkerModeEnum.POI.mode == POIMarkerModeEnum.PRICE_ADVERTISE.mode) "$".plus(with(StringHelper) { (mPOI.advertisePrice.value ?: 0).formatNumber() }) else mPOI.ratingCount.toString()
        mBinding.textView.text = price.padStartIfLessThan3()
        if (mPOI.isFocused) {
            setSelectedMarker()
        } else {
            setNormalMarker()
        }
    }
}
