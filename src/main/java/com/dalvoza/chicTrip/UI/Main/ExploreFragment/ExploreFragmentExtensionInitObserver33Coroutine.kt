/*
 * Refreshes the layout, runs the list sync on the main thread and waits for it, then moves the map
 * camera using the view model's loaded POI list. In ALL_POI mode it fits all loaded points into
 * the map container; otherwise it centres on the first one at the focus zoom. It then runs the
 * display step on the main thread. It reapplies the current sheet state only when both the
 * pre-sync list and the incoming list are empty.
 */
package com.dalvoza.chicTrip.UI.Main.ExploreFragment

import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.DataModel.MapFocusPOIMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.explore.model.PoiObject

/**
 * 更新版面並同步清單後，依顯示模式移動地圖鏡頭；若原清單與本次清單皆為空，則套用目前的 sheet 狀態。
 *
 * @param poiList 本次收到的 POI 清單
 */
internal suspend fun ExploreFragment.ExploreFragmentExtensionInitObserver33Coroutine(
    scope: CoroutineScope,
    fragment: ExploreFragment,
    poiList: List<PoiObject>
) {
    updateLayouManager()
    // Read before the sync, so it still holds the list from before this update.
    val adapterList = viewModel.currentPoiList.value
    // Joined, so every later step starts only after this main-thread call returns.
    scope.launch(Dispatchers.Main) {
        ExploreFragmentExtensionInitObserver33Items(fragment, poiList)
    }.join()
    val loadedDateJsonPOI = viewModel.loadedPoiList.value
    val focusMode = viewModel.poiQueryState.getMapPoiDisplayMode() //從 MapPOIMode 嘗試獲取 info mode 代號
    // With no loaded POIs the camera stays where it is.
    if (loadedDateJsonPOI.isNotEmpty()) {
        if (viewModel.poiQueryState.getMapPoiDisplayMode() == MapFocusPOIMode.ALL_POI.mode) {
            //將所有點納入鏡頭範圍
            val boundsBuilder = LatLngBounds.builder()
            val adapter = ArrayList<LatLng>()
            loadedDateJsonPOI.forEach {
                val position = LatLng(it.latitude, it.longitude)
                adapter.add(position)
            }
            val locations: List<LatLng> = adapter
            for (location in locations) boundsBuilder.include(location)
            val bounds = boundsBuilder.build()
            val mapView = binding.mapContainer
            val width = mapView.width
            val height = mapView.height
            // Skipped while the container has no measured size. Padding is a fifth of the shorter
            // side: a 1080 by 1920 container gives 1080 / 5 = 216 pixels.
            if (width > 0 && height > 0) {
                // Offset from edges of the map in pixels.
                val padding = if (width > height) height / 5 else width / 5
                val cameraUpdate: CameraUpdate =
                    CameraUpdateFactory.newLatLngBounds(bounds, width, height, padding)
                mapFragment.mMap?.moveCamera(cameraUpdate)
            }
        } else {
            val firstItemName = loadedDateJsonPOI.firstOrNull()?.name
            // Any other mode centres on the first loaded POI only.
            loadedDateJsonPOI.firstOrNull()?.let { //只移動到第一個
                val latLng = LatLng(it.latitude, it.longitude)
                val cameraPos = CameraPosition.Builder()
                    .target(latLng)
                    .zoom(viewModel.focusZoomLevel)            // Sets the zoom value
                    .build()
                mapFragment.mMap?.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPos))
            }
        }
    }
    withContext(Dispatchers.Main) {
        ExploreFragmentExtensionInitObserver33Display()
    }
    if (adapterList.isEmpty() && poiList.isEmpty()) {
        viewModel.sheetViewState.value?.let { state ->
            updateSheetOverlayVisibility(state)
            applySheetViewState(state)
        }
    }
}
