/*
 * Fills a Google Map info window for markers tagged with a GooglePoiInfoObject, using the same
 * info-window layout as the CustomPOIMarker variant. This adapter is not itself a view. Its title
 * comes from the name given to the constructor, not from the tag, so one instance shows that title
 * for every marker it serves; only the address line follows each marker's tag. Both callbacks
 * share one inflated binding and return its root.
 */
package com.dalvoza.chicTrip.UtilService.GoogleMapService.Markers.CustomPoi

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.CustomPoi.DataModel.GooglePoiInfoObject
import com.dalvoza.chicTrip.databinding.CustomPoiMarkerInfoWindowViewBinding

/** 客製化 Google 地圖 CustomPoiInfoWindow 宣告 */
class CustomPoiInfoWindow(private val mContext: Context, private var name: String = "") : GoogleMap.InfoWindowAdapter {

    /** 自定義 CustomPoiInfoWindow 的 binding 物件  */
    private val mWindowView = CustomPoiMarkerInfoWindowViewBinding.inflate(LayoutInflater.from(mContext))

    /**
     * 客製化Google Map, Marker 被點選後泡泡內容。  
     * @param marker 被點選之 Marker
     */
    private fun setInfoWindowText(marker: Marker) {
        // A null tag or any other type returns early, so address, padding and title all keep their
        // previous values.
        val tag = marker.tag
        //  判斷marker的tag是否為GooglePoiInfoObject
        if (tag !is GooglePoiInfoObject) return
        val infoWindowAddress = tag.address
        if (infoWindowAddress.isEmpty()) {
            mWindowView.secondaryText.visibility = View.GONE
        } else {
            mWindowView.secondaryText.visibility = View.VISIBLE
            mWindowView.secondaryText.text = infoWindowAddress
        }
        val dp5 = mContext.resources.getDimensionPixelSize(R.dimen.padding_5)
        mWindowView.contentLayout.setPadding(
            dp5, 0, dp5, 0
        )
        // Nothing here reassigns name after construction; the empty default selects the default
        // marker name string.
        if (name.isEmpty()) mWindowView.primaryText.text = mContext.getString(R.string.explore_marker_default_name)
        else mWindowView.primaryText.text = name
    }

    //  實作 GoogleMap.InfoWindowAdapter 之方法
    override fun getInfoContents(marker: Marker): View {
        try {
            setInfoWindowText(marker)
        } catch (e: ClassCastException) {
            e.printStackTrace()
        }
        return mWindowView.root
    }

    /**
     * Returning a view rather than null makes the map use it as the whole window frame.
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
