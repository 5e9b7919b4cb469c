/*
 * Opens directions to the selected stop of the selected itinerary day in the Google Maps app, and
 * does nothing when there is no day list or no selected stop.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment

import android.content.Intent
import androidx.core.net.toUri
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService

class LiveItineraryDirections(val fragment: HomeFragment): ()->Unit {

    override fun invoke() {
        val item = fragment.viewModel.selectedItem.value
        val tsdAry = item?.getDayList()?.getItems() ?: return
        val poiData = tsdAry.firstOrNull{it.isSelected() } ?: return
        // 開啟google地圖
        val lat = poiData._latitude.value ?: 0.0
        val lng = poiData._longitude.value ?: 0.0
        val uri = ("http://maps.google.com/maps?daddr=$lat,$lng&dirflg=" + with(FunctionService) { "Driving".trafficTypeTravelMode() }).toUri()
        val googleMap = Intent(Intent.ACTION_VIEW, uri)
        googleMap.setPackage("com.google.android.apps.maps")
        fragment.startActivity(googleMap)
    }
}
