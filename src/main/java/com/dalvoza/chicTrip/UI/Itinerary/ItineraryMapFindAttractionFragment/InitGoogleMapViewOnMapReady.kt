/*
 * Sets up the map once it is ready. It wires camera, POI and click listeners and routes marker
 * clicks and camera idle to the POI cluster manager. Then it centres on the itinerary's starting
 * point, attaches TSD markers and requests POI classifications on the IO dispatcher.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment

import com.google.android.gms.maps.model.LatLng
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun initGoogleMapViewOnMapReady(parent: ItineraryMapFindAttractionFragment) {
    parent.mapFragment.enableMyLocation()
    // Each registration builds its own ItineraryMapListener; if mMap is null the safe calls skip
    // every listener.
    parent.mapFragment.mMap?.setOnCameraMoveListener(ItineraryMapListener(parent))
    parent.mapFragment.mMap?.setOnPoiClickListener(ItineraryMapListener(parent))
    parent.mapFragment.mMap?.setOnMapClickListener(ItineraryMapListener(parent))
    parent.mapFragment.mMap?.setOnMapLongClickListener(ItineraryMapListener(parent))
    // Marker clicks go to the cluster manager's marker manager and camera idle to the cluster
    // manager itself, so clusters are recomputed whenever the camera stops.
    parent.mapFragment.mMap?.setOnMarkerClickListener(parent.mPOIMarkerService.clusterManager.markerManager)
    parent.mapFragment.mMap?.setOnCameraIdleListener(parent.mPOIMarkerService.clusterManager)

    // 移動地圖精靈至日程起點
    val itinerary = parent.viewModel.itineraryObject
    parent.viewModel.centerLocationSubject.onNext(
        LatLng(itinerary.latitude, itinerary.longitude)
    )

    // 顯示TSD Markers
    parent.showWaitDialog()
    parent.mapFragment.mMap?.let { parent.mTSDMarkerService.setMap(it, parent.mPOIMarkerService.clusterManager) }

    // 設定POI分類API
    withContext(Dispatchers.IO) {
        val service = AppClientManager.create(ApiRepositories::class.java)
        val apiCall = service.getMemberPoiClassificationAPI()
        ApiService().httpResponseData(apiCall, ClassificationApiListener(parent.viewModel))
    }
}
