/*
 * Applies a fresh list of POI results. It stores the results in the view model, then moves the map
 * camera to fit or center the visible ones. After a short wait it refreshes the empty-state view.
 * When both the old and new lists are empty, it also updates the sheet and top controls. Because
 * each step is awaited, the camera moves only after both lists are set.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment

import app.explore.model.PoiObject

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.DataModel.MapFocusPOIMode
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.DataModel.PoiTypeEnum.PoiTypeEnum

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun CoroutineScope.initObserver33(fragment: ItineraryMapFindAttractionFragment, poiObjects: List<PoiObject>) {

    fragment.updatePoiResultLayoutManager()

    // This is captured before the lists are replaced, so the final check sees the list from before
    // this answer.
    val currentList = fragment.viewModel.poiItemsFlow.value

    // On the caller's main thread, so the lists keep the order of the answers (an answer's cleared list, then its
    // POIs): on IO, the cleared list could be set last and empty the cards.
    async {

        fragment.viewModel.poiItemsFlow.value = poiObjects.filter { it.id.isNotEmpty() }
        // Advertisements stay in poiItemsFlow but are left out of visiblePois, so they never steer
        // the camera.
        fragment.viewModel.visiblePois.value = poiObjects.filter {it.id.isNotEmpty() && it.type != PoiTypeEnum.ADVERTISE.type }
    }.await()

    val visibleList = fragment.viewModel.visiblePois.value

    fragment.viewModel.nearbyRequest.mapPoiDisplayMode

    if(visibleList.isNotEmpty()) {
        when(fragment.viewModel.nearbyRequest.mapPoiDisplayMode) {
            MapFocusPOIMode.ALL_POI.mode -> {

                val targetLatLngs = mutableListOf<LatLng>().apply {
                    addAll(visibleList.map{ LatLng(it.latitude, it.longitude) })
                }
                val builder = LatLngBounds.builder()
                targetLatLngs.forEach {  builder.include(it) }
                val bounds = builder.build()

                val paddingLeftRight = fragment.binding.mapContainer.width
                val paddingTopBottom = fragment.binding.mapContainer.height
                // The padding is a fifth of the shorter side: a 1000 by 600 container gives 600 /
                // 5 = 120 pixels on every edge.
                val padding = if(paddingLeftRight > paddingTopBottom) paddingTopBottom / 5 else paddingLeftRight / 5 // 四個邊緣都加入 padding 保護，避免貼住邊界
                fragment.mapFragment.mMap?.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, paddingLeftRight, paddingTopBottom, padding))
            }
            else -> {

                // In any other display mode, only the first visible POI is centered, at the view
                // model's zoomLevel.
                visibleList.firstOrNull()?.let { first ->

                    val cameraPosition = CameraPosition.Builder().target(LatLng(first.latitude, first.longitude)).zoom(fragment.viewModel.zoomLevel).build()
                    fragment.mapFragment.mMap?.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
                }
            }
        }
    }

    // Suspends for 250 ms before the empty-state view is refreshed.
    withContext(Dispatchers.IO) { delay(250) }

    fragment.updateNoDataView()

    // 查無資料
    if(currentList.isEmpty() && poiObjects.isEmpty()) {
        fragment.viewModel.sheetStateSubject.value?.let { type ->

            fragment.updateTopControlVisibility(type)
            fragment.updateSheetViewState(type)
        }
    }
}
