/*
 * Sets up the map once it reports ready: applies the style, attaches a LoginFlowEventCollector for
 * camera moves and marker taps, and starts a location request. Without location permission, it
 * moves to a fixed default position and prepares the boarding and drop-off locations there. It
 * works only through the fragment's mapFragment, fusedLocationClient and permissionRequester, so
 * these must be initialised before this callback fires.
 */
package com.dalvoza.chicTrip.UI.RideHailing.yoxi.RideHailingServiceFragment

import com.dalvoza.chicTrip.UI.RideHailing.rideservice.RideHailingServiceFragment.handleDefaultOutsetLocation
import com.dalvoza.chicTrip.UI.RideHailing.rideservice.RideHailingServiceFragment.moveMapCamera
import com.dalvoza.chicTrip.UI.RideHailing.rideservice.RideHailingServiceFragment.RideHailingServiceFragment

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.AdPopupWindowUtils

class FileUploader(private val fragment: RideHailingServiceFragment) : OnMapReadyCallback {

    override fun onMapReady(googleMap: GoogleMap) {
        fragment.mapFragment.initGoogleMapStyle()

        // 偵聽使用者在拖曳地圖時,收鍵盤事件
        fragment.mapFragment.mMap?.setOnCameraMoveListener(LoginFlowEventCollector(fragment))
        // 偵聽使用者點擊上下車marker事件
        fragment.mapFragment.mMap?.setOnMarkerClickListener(LoginFlowEventCollector(fragment))

        // 定位當前地點: 透過 Task API 取得 FusedLocationProviderClient 的最新座標, 並取得最後一次定位紀錄;
        // the last one is applied only while the newest location has not arrived yet
        AdPopupWindowUtils.requestFreshThenLastLocation(
            fragment.fusedLocationClient, 100,
            onFresh = { CurrentLocationListener(fragment, false)(it) },
            onLast = { CurrentLocationDialogListener(fragment, false)(it) }
        )

        // 沒有定位權限時,直接移動地圖到預設位置
        if (!fragment.permissionRequester.checkSelfPermissions(fragment.locationPermissions)) {
            // 預設位置經緯度
            val defaultLatLng = LatLng(25.033076474073937, 121.56471743274446)

            // 地圖尚未啟用定位時,移動到預設位置
            if (fragment.mapFragment.mMap?.isMyLocationEnabled != true) {
                // 移動地圖螢幕的攝影機,不動畫樣式false
                moveMapCamera(fragment, false, defaultLatLng)

                fragment.mapFragment.mMap?.isMyLocationEnabled = false
                // 提前設定好上下車位置先準備編輯用
                handleDefaultOutsetLocation(fragment, defaultLatLng.latitude, defaultLatLng.longitude, false)
            }
        }
    }


}
