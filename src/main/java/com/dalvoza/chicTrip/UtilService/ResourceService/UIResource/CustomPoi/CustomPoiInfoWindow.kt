/*
 * Adapts Google Maps' info window for markers tagged with a GooglePoiInfoObject, reusing the
 * CustomPoiOption window's layout. The address comes from each marker's tag and fills the first
 * line. The second line shows the name given to the constructor, which is the same for every
 * marker using this adapter. One view, inflated on construction, is refilled and returned by both
 * callbacks.
 */
package com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.CustomPoi

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.MapToFindAttractionsFragment.Model.GooglePoiInfoObject
import com.dalvoza.chicTrip.databinding.CustomPoiMarkerInfoWindowViewBinding

class CustomPoiInfoWindow constructor(private val mContext: Context,private var name: String = "") : GoogleMap.InfoWindowAdapter {

    private val mWindowView : CustomPoiMarkerInfoWindowViewBinding = CustomPoiMarkerInfoWindowViewBinding.inflate(LayoutInflater.from(mContext))

    /** Opinion 標題與地址設置*/
    private fun setInfoWindowText(marker: Marker) {
        if (marker.tag !is GooglePoiInfoObject) return
        val googlePoiInfoObject = marker.tag as GooglePoiInfoObject
        val address = googlePoiInfoObject.address
        // Here the per-marker address takes the title slot, and that slot is hidden when the
        // address is empty.
        if(address.isEmpty()){
            mWindowView.primaryText.visibility = View.GONE
        }
        else{
            mWindowView.primaryText.visibility = View.VISIBLE
            mWindowView.primaryText.text = address
        }
        val padding = mContext.resources.getDimensionPixelSize(R.dimen._17sdp)
        mWindowView.contentLayout.setPadding(padding,0,padding,0)
        // With an empty name, such as the default "", the second line shows the no-address
        // placeholder string instead.
        if(name.isEmpty()){ mWindowView.secondaryText.text = mContext.getString(R.string.custom_poi_no_address) }
        else{ mWindowView.secondaryText.text = name }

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
        try {
            setInfoWindowText(marker)
        } catch (e: ClassCastException) { e.printStackTrace() }

        return mWindowView.root

    }

}
