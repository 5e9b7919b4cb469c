/*
 * Reacts to a ready map in one of two ways, chosen by actionType. For the route detail fragment it
 * styles the map, turns on the my-location layer, shows the wait dialog and requests the route's
 * detail list, leaving the response to RouteListApiListener. For the rental station info view it
 * locks the map into a static preview, sends marker taps to AlleRenListener and places one custom
 * station marker with the camera centred on it.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.IxvoZaRouteDetailFragment

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.dalvoza.chicTrip.Constant.GoogleMapZoomLevel
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.PageAdapter.SubFragments.AlleRenFragment.AlleRenListener
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.RouteListApiListener
import com.dalvoza.chicTrip.UI.RentService.RentCarPlanDetailFragment.ViewGrop.RentCarStationInfoView.RentCarStationInfoView
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.UtilService.GoogleMapService.Markers.RentCarMarker.StationDetailMarker
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryDataService.ItineraryDataServiceExtension

/**
 * actionType 0 expects target to be a IxvoZaRouteDetailFragment, and any other value a
 * RentCarStationInfoView; a mismatched target throws ClassCastException.
 */
class IxvoZaRouteDetailMapReadyCallback(
    val target: Any,
    val actionType: Int
) : OnMapReadyCallback {

    override fun onMapReady(map: GoogleMap) {
        when (actionType) {
            0 -> {
                val fragment = target as IxvoZaRouteDetailFragment
                fragment.mapFragment.initGoogleMapStyle()
                fragment.mapFragment.enableMyLocation()
                // The dialog is shown before the viewModel check; the request below goes out only
                // when viewModel is non-null.
                fragment.showWaitDialog()
                fragment.viewModel?.let { viewModel ->
                    val trafficAction = fragment.routeDetailModel.trafficAction
                    val poiRouteDetailId = fragment.routeDetailModel.poiRouteDetailId
                    // The request is keyed by the route detail id, the itinerary id and the
                    // itinerary data's updateTime, an extension property read inside
                    // ItineraryDataServiceExtension's scope.
                    val call = AppClientManager.create(ApiRepositories::class.java).getTSDRouteDetailListAPI(
                        poiRouteDetailId,
                        viewModel.itineraryId,
                        with(ItineraryDataServiceExtension) { viewModel.getItineraryDataService.updateTime }
                    )
                    ApiService().httpResponseData(call, RouteListApiListener(viewModel, trafficAction, 0))
                }
            }
            else -> {
                val infoView = target as RentCarStationInfoView
                // Gesture and zoom limits go on the map handed to this callback, while the marker
                // and camera below go through mMapFragment.mMap.
                map.uiSettings.setAllGesturesEnabled(false)
                // The zoom cap equals the zoom the camera is later moved to, so the preview opens
                // at its closest allowed level.
                map.setMaxZoomPreference(GoogleMapZoomLevel.STREET_V2.level)
                infoView.mMapFragment.initGoogleMapStyle()
                infoView.mMapFragment.enableMyLocation()
                infoView.mMapFragment.mMap?.setOnMarkerClickListener(
                    AlleRenListener(infoView, 18)
                )
                val rentStationObject = infoView.mIRentStationObject
                // With either coordinate missing, no marker is added and the camera is left where
                // it was.
                if (rentStationObject.latitude != null && rentStationObject.longitude != null) {
                    // The marker's look comes from StationDetailMarker's view drawn into a bitmap.
                    val markView = StationDetailMarker(infoView.context, rentStationObject)
                    val markerOptions = MarkerOptions()
                        .position(LatLng(rentStationObject.latitude!!, rentStationObject.longitude!!))
                        .icon(FunctionService.getBitmapFromView(markView.getView()))
                        .title("")
                        .snippet("")
                    infoView.mMapFragment.mMap?.addMarker(markerOptions)?.let { marker ->
                        infoView.mMapFragment.mMap?.moveCamera(
                            CameraUpdateFactory.newLatLngZoom(
                                marker.position,
                                GoogleMapZoomLevel.STREET_V2.level
                            )
                        )
                    }
                }
            }
        }
    }
}
