package com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExpertsItinerary

import android.view.View
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.dalvoza.chicTrip.Constant.GoogleMapZoomLevel
import com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExpertsItinerary.DataModel.TSDListObject
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.ItineraryMap.TSDMarker

/**
 * 對應：ExpertsItineraryDialogFragment.focusCameraMarker 的協程區塊
 *
 * 切換兩個 marker 的 icon（取消選取 + 選取）、設定 zIndex、
 * 並以動畫將地圖鏡頭置中到指定座標。
 *
 * @param fragment  呼叫端 Fragment；讀寫 [ExpertsItineraryDialogFragment.selectedMarker]
 * @param marker    本次要選取的 marker
 * @param latLng    marker 的地理座標
 */
class FocusCameraMarkerTask(
    private val fragment: ExpertsItineraryDialogFragment,
    private val marker: Marker?,
    private val latLng: LatLng
) {
    /**
     * Deselection runs before selection, so if the same marker is passed again it still ends up
     * with the highlighted icon.
     */
    fun run() {
        // Deselect the previously selected marker and revert to inactive icon
        fragment.currentMarker?.let {
            // A marker whose tag is not a TSDListObject keeps its current icon.
            val tsdObject = it.tag as? TSDListObject ?: return@let
            val markerView: View = TSDMarker(fragment.requireContext(), tsdObject.day, tsdObject, false).getView()
            fragment.currentMarker?.setIcon(FunctionService.getBitmapFromView(markerView))
        }
        // Select the new marker and apply active (highlighted) icon
        marker?.let {
            val tsdObject = it.tag as? TSDListObject ?: return@let
            val markerView: View = TSDMarker(fragment.requireContext(), tsdObject.day, tsdObject, true).getView()
            marker.setIcon(FunctionService.getBitmapFromView(markerView))
        }
        // This marker is drawn above the others. The previous marker's zIndex is not changed here.
        marker?.zIndex = 2f
        val currentZoom = fragment.mMapFragment.mMap?.cameraPosition?.zoom ?: GoogleMapZoomLevel.STREET.level
        // The zoom never drops below STREET. A closer current zoom is kept, and with no map the
        // zoom falls back to STREET.
        val zoom = if (currentZoom < GoogleMapZoomLevel.STREET.level) GoogleMapZoomLevel.STREET.level else currentZoom
        fragment.mMapFragment.mMap?.animateCamera(
            CameraUpdateFactory.newLatLngZoom(latLng, zoom)
        )
        // This is stored even when marker is null, which leaves no selection for the next call to
        // revert.
        fragment.currentMarker = marker
    }
}
