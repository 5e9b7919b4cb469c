/*
 * Once the map is ready, it requests data only while more data is pending. It then styles the map,
 * enables location, attaches the marker and camera listeners, and fetches the share link.
 */
package com.dalvoza.chicTrip.UI.PlayList.OthersCollectListDetail

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback

// Google Map 就緒後載入資料，並初始化地圖樣式、定位與監聽器
class MapReadyCallback(
    private val fragment: OthersCollectListDetailFragment
) : OnMapReadyCallback {

    override fun onMapReady(map: GoogleMap) {
        if (fragment.viewModel.hasMoreDataState.value == true) {
            fragment.triggerRefreshDataApi()
        }
        
        fragment.mMapFragment.initGoogleMapStyle()
        fragment.mMapFragment.enableMyLocation()
        // mMap is accessed with a safe call, so if it is null no listeners are set; each listener
        // instance holds only the fragment.
        fragment.mMapFragment.mMap?.setOnMarkerClickListener(OthersCollectListDetailListener(fragment))
        fragment.mMapFragment.mMap?.setOnCameraMoveListener(OthersCollectListDetailListener(fragment))
        fragment.triggerGetShareLinkApi()
    }
}
