package com.dalvoza.chicTrip.UtilService.GoogleMapService.Markers.CustomPOIMarker

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.dalvoza.chicTrip.databinding.CustomPoiMarkerViewBinding

import app.explore.model.CustomPoiOption

/**
 * 客製化 Google 地圖 CustomPOIMarker 宣告
 */
class CustomPOIMarker @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {

    /**
     * <p style="font-family:微軟正黑體;">客製化 CustomPoiOption 宣告</p>
     */
    private var mOptionInfo: CustomPoiOption? = null
    /**
     * <p style="font-family:微軟正黑體;">自定義 Marker 的 binding 物件</p>
     */
    private val markerView = CustomPoiMarkerViewBinding.inflate(LayoutInflater.from(context))
    /**
     * <p style="font-family:微軟正黑體;">
     *      客製化 Google Map,
     *      Marker 自定義 View 。
     * </p>
     */
    fun getView(): View = markerView.root

    /**
     * <p style="font-family:微軟正黑體;">
     *      客製化 CustomPoiOption 。
     * </p>
     */
    fun setView(optionInfo: CustomPoiOption) {
        // The option is set as the tag of the inflated binding root that getView returns, not of
        // this layout, so code holding only that view can read back its CustomPoiOption. A second
        // call replaces it.
        mOptionInfo = optionInfo
        markerView.root.tag = mOptionInfo
    }

}
