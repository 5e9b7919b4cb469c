/*
 * Focuses one POI. It removes the custom focus marker and marks the POI in the renderer. It then
 * scrolls the POI's card near the centre of the list and finally centres the camera on it at zoom
 * 14 or closer.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.MapToFindAttractionsFragment

import com.google.android.gms.maps.model.LatLng
import com.dalvoza.chicTrip.BaseUnit.BaseLinearLayoutManager
import com.dalvoza.chicTrip.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import poidata.PoiItem

suspend fun MapToFindAttractionsFragment.selectPoiOption(poi: PoiItem) {
    withContext(Dispatchers.Main) {
        focusMarker?.remove()
        focusMarker = null
    }
    withContext(Dispatchers.Main) {
        // Renderer focus and card scrolling are skipped when this POI is already focused, so a
        // repeat selection only moves the camera.
        if (poiRenderer?.isFocusPoi(poi.poiId) != true) {
            poiRenderer?.clearFocusPoi()
            poiRenderer?.setFocusPoi(poi.poiId)
            val rvHorizontalOffset = resources.getDimensionPixelSize(R.dimen._5sdp)
            // Offset that centres the selected card in the list
            val offsetX =
                (binding.rvPoiCards.width - resources.getDimensionPixelSize(R.dimen._270sdp) - rvHorizontalOffset - rvHorizontalOffset) / 2
            val index = cardPoiAdapter?.dataList?.indexOfFirst { it.poiId == poi.poiId }
            // A null adapter gives null and a missing POI gives -1; in both cases the list is not
            // scrolled.
            if (index != null && index != -1) {
                (binding.rvPoiCards.layoutManager as BaseLinearLayoutManager).scrollToPositionWithOffset(
                    index, offsetX
                )
            }
        }
    }
    // Never zooms out: a zoom of 12 becomes 14, while a zoom of 16 stays 16.
    val zoomLevel = if (mapFragment.mapZoomLevel > 14f) mapFragment.mapZoomLevel else 14f
    mapFragment.setMapFocusCamera(LatLng(poi.latitude, poi.longitude), zoomLevel, true)
}
