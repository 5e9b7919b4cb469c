/*
 * Supplies the Google Map info window for markers whose tag is a CustomPoiOption. Both adapter
 * callbacks fill one inflated binding from that tag and return the binding's root, not this
 * ConstraintLayout itself. The same view object serves every marker, so each call overwrites the
 * text, visibility and padding left by the previous marker. A marker with any other tag gets the
 * view as it was last filled.
 */
package com.dalvoza.chicTrip.UtilService.GoogleMapService.Markers.CustomPOIMarker

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.databinding.CustomPoiMarkerInfoWindowViewBinding

import app.explore.model.CustomPoiOption

/**
 * 客製化 Google 地圖 CustomPOIMarkerInfoWindow 宣告
 */
class CustomPOIMarkerInfoWindow @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs), GoogleMap.InfoWindowAdapter {

    /**
     * <p style="font-family:微軟正黑體;">自定義 CustomPoiMarkerInfoWindow 的 binding 物件</p>
     */
    private val mWindowView = CustomPoiMarkerInfoWindowViewBinding.inflate(LayoutInflater.from(context))

    /**
     * <p style="font-family:微軟正黑體;">
     *      客製化Google Map,
     *      Marker 被點選後泡泡內容。
     * </p>
     *
     * @param marker 被點選之 Marker
     */
    private fun setInfoWindowText(marker: Marker) {

        // The tag is read untyped, so the is-check below filters it; a null tag or any other type
        // returns before the view is touched.
        val `object` = marker.tag

        //  判斷marker的tag是否為CustomPoiOption
        if (`object` !is CustomPoiOption) return

        val tagObject: CustomPoiOption = `object`

        val infoWindowTitle = tagObject.name
        val infoWindowAddress = tagObject.address

        // An empty address hides the second line instead of leaving a blank row. The other branch
        // sets visibility back to VISIBLE because the reused view may have been hidden by an
        // earlier marker.
        if (infoWindowAddress.isEmpty()) {
            mWindowView.secondaryText.visibility = GONE
        } else {
            mWindowView.secondaryText.visibility = VISIBLE
            mWindowView.secondaryText.text = infoWindowAddress
        }

        // Only horizontal padding is set, from the padding_5 dimension in whole pixels; top and
        // bottom stay zero.
        val dp5 = context.resources.getDimensionPixelSize(R.dimen.padding_5)
        mWindowView.contentLayout.setPadding(
            dp5,
            0,
            dp5,
            0
        )

        // An empty name falls back to the default marker name string.
        when (infoWindowTitle.isEmpty()) {
            true -> mWindowView.primaryText.text = context.getString(R.string.explore_marker_default_name)
            false -> mWindowView.primaryText.text = infoWindowTitle
        }
    }

    // 實作 GoogleMap.InfoWindowAdapter 之方法
    override fun getInfoContents(marker: Marker): View {
        // The map uses getInfoWindow first, and that method never returns null here, so this path
        // is not the one drawn.
        try {
            setInfoWindowText(marker)
        } catch (e: ClassCastException) {
            e.printStackTrace()
        }
        return mWindowView.root
    }

    /**
     * A non-null view makes the map use it as the entire window frame.
     */
    override fun getInfoWindow(marker: Marker): View {
        try {
            setInfoWindowText(marker)
        } catch (e: ClassCastException) {
            e.printStackTrace()
        }
        return mWindowView.root
    }

}
