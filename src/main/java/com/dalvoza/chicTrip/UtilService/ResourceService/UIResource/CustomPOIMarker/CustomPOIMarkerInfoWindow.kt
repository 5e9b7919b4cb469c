/*
 * Supplies Google Maps with a custom info window that shows a CustomPoiOption's name and address,
 * read from the clicked marker's tag. Both adapter callbacks fill one view inflated at
 * construction and return it, so every marker shares that view and each call overwrites its text.
 * A marker whose tag is not a CustomPoiOption gets the view back untouched, still showing whatever
 * the previous marker wrote.
 */
package com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.CustomPOIMarker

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

class CustomPOIMarkerInfoWindow : ConstraintLayout, GoogleMap.InfoWindowAdapter {

    private val mWindowView : CustomPoiMarkerInfoWindowViewBinding

    @JvmOverloads
    constructor(
        context : Context,
        attrs : AttributeSet? = null
    ): super(context,attrs){
        mWindowView = CustomPoiMarkerInfoWindowViewBinding.inflate(LayoutInflater.from(this.context))
    }

    /** Opinion 標題與地址設置*/
    private fun setInfoWindowText(marker: Marker) {

        if (marker.tag !is CustomPoiOption) return

        val optionInfo = marker.tag as CustomPoiOption

        val pOIName = optionInfo.name

        val address = optionInfo.address

        // An empty name hides the title line rather than leaving a blank row; VISIBLE is set again
        // in the else branch because the view is reused across markers.
        if(pOIName.isEmpty()){
            mWindowView.primaryText.visibility = View.GONE
        }
        else{
            mWindowView.primaryText.visibility = View.VISIBLE
            mWindowView.primaryText.text = pOIName
        }

        val padding = context.resources.getDimensionPixelSize(R.dimen._17sdp)
        mWindowView.contentLayout.setPadding(padding,0,padding,0)
        // An empty address falls back to a localized placeholder string instead of hiding the
        // line.
        if(address.isEmpty()){
            val title = context.getString(R.string.custom_poi_no_address)
            mWindowView.secondaryText.text =  title
        }
        else{
            mWindowView.secondaryText.text = address
        }

    }

    /** 客製 InfoWindow 內容，attached 在 Marker 的內容  */
    override fun getInfoContents(marker: Marker): View? {
        try {
            setInfoWindowText(marker)
        } catch (e: ClassCastException) { e.printStackTrace() }

        return mWindowView.root
    }

    /** 客製 Info Window view 物件，預設 View 為 null  */
    override fun getInfoWindow(marker: Marker): View? {
        // Because this returns a non-null view, Google Maps uses it as the whole window and does
        // not fall back to getInfoContents.
        try {
            setInfoWindowText(marker)
        } catch (e: ClassCastException) { e.printStackTrace() }

        return mWindowView.root

    }

}
