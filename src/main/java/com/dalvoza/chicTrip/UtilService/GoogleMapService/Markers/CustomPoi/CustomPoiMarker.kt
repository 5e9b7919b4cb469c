package com.dalvoza.chicTrip.UtilService.GoogleMapService.Markers.CustomPoi

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View

import com.dalvoza.chicTrip.UI.CustomPoi.DataModel.GooglePoiInfoObject
import com.dalvoza.chicTrip.databinding.CustomPoiMarkerViewBinding

/** 客製化 Google 地圖 CustomPoiMarker 宣告 */
@SuppressLint("UseCompatLoadingForDrawables")
class CustomPoiMarker(
    private val mContext: Context, private val mGooglePoiInfoObject: GooglePoiInfoObject
) {
    /** 自定義 Marker 的 binding 物件  */
    private val markerView = CustomPoiMarkerViewBinding.inflate(LayoutInflater.from(mContext))

    /**
     * The tag is set once at construction, so the returned view always carries the
     * GooglePoiInfoObject passed in.
     */
    init {
        markerView.root.tag = mGooglePoiInfoObject
    }

    /**
     * 客製化 Google Map, Marker 自定義 View
     */
    fun getView(): View = markerView.root
}
