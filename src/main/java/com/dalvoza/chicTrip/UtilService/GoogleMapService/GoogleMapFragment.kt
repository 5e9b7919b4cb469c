/*
 * Hosts a child SupportMapFragment and gives callers a small interface for working with its map.
 * onCreateView inflates the layout and returns at once, while a lifecycle coroutine waits for the
 * map, applies fixed UI settings, and wires camera-idle events to the registered listener. mMap
 * stays null until that coroutine finishes, and becomes null again after releaseMap. In those
 * windows each map call silently does nothing or returns a fallback value. The extra callback must
 * be set before the map becomes ready, and onDestroyView detaches every map listener.
 */
package com.dalvoza.chicTrip.UtilService.GoogleMapService

import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.maps.android.ktx.awaitMap
import com.dalvoza.chicTrip.BaseUnit.BaseFragment
import com.dalvoza.chicTrip.Constant
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.databinding.MapFragmentBinding

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GoogleMapFragment : BaseFragment() {
    private val TAG: String = "GoogleMapFragment"
    private lateinit var mBinding: MapFragmentBinding

    // Google Map必要的物件
    private var mCallBack: OnMapReadyCallback? = null
    private var mListener: GoogleMapFragmentListener? = null
    private lateinit var mSupportMapFragment: SupportMapFragment
    /**
     * This is public and nullable: it is null before the map is ready and after releaseMap, so
     * every use here goes through a safe call.
     */
    var mMap: GoogleMap? = null

    /** ===============================
     *  Override Function
     *  ===============================
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val mBinding = MapFragmentBinding.inflate(inflater, container, false)
        this.mBinding = mBinding

        // Map setup is asynchronous, so callers may run before mMap is assigned and must accept
        // null results until then.
        lifecycleScope.launch {
            // Throws if the child in mapContainer is missing or is not a SupportMapFragment.
            val mapFragment = childFragmentManager.findFragmentById(mBinding.mapContainer.id) as SupportMapFragment
            mSupportMapFragment = mapFragment
            // This suspends until the underlying map is ready, without blocking the main thread.
            mMap = mSupportMapFragment.awaitMap()
            mMap?.isTrafficEnabled = false
            mMap?.isBuildingsEnabled = true
            mMap?.isIndoorEnabled = true
            mMap?.uiSettings?.isMyLocationButtonEnabled = false
            mMap?.uiSettings?.isMapToolbarEnabled = false
            mMap?.uiSettings?.isCompassEnabled = false

            /**
             * 地圖閒置Listener
             * */
            mMap?.setOnCameraIdleListener {
                // The listener is read at each idle event rather than captured here, so
                // setMapListener and clearListener can change it at any time.
                mListener?.OnGoogleMapCameraIdle(mMap)
            }

            // 如果有客制化的功能才會拿到這使用
            mCallBack?.let {
                // This hands the already-ready map to the caller's own OnMapReadyCallback, after
                // the default settings above have been applied.
                mSupportMapFragment.getMapAsync(it)
            }
        }
        return mBinding.root
    }

    /**
     * This applies the night style only if the map exists. If the style resource is missing, the
     * map silently keeps its default style.
     */
    internal fun initGoogleMapStyle() {
        try {
            mMap?.setMapStyle(
                MapStyleOptions.loadRawResourceStyle(
                    this.requireContext(), R.raw.night_map_style
                )
            )
        } catch (exception: Resources.NotFoundException) {
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This runs after the base teardown and unregisters the map callbacks that still reference
        // this fragment and its listener.
        releaseMap()
    }

    /** ===============================
     *  Normal Function
     *  ===============================*/
    /* 地圖元件 Start========================================================================================*/
    fun addMarker(markerOptions: MarkerOptions): Marker? {
        return mMap?.addMarker(markerOptions)
    }

    fun addPolyline(polylineOptions: PolylineOptions): Polyline? {
        return mMap?.addPolyline(polylineOptions)
    }

    /* 設定 ========================================================================================*/
    fun clearCallBack() {
        mCallBack = null
    }

    fun clearListener() {
        mListener = null
    }

    @SuppressLint("PotentialBehaviorOverride")
    fun releaseMap() {
        mMap?.clear()
        mMap?.setOnCameraIdleListener(null)
        mMap?.setOnMarkerClickListener(null)
        mMap?.setOnCameraMoveStartedListener(null)
        mMap?.setOnInfoWindowClickListener(null)
        mMap?.setOnMapLongClickListener(null)
        mMap?.setOnCameraMoveListener(null)
        mMap?.setOnMapClickListener(null)
        mMap?.setOnInfoWindowCloseListener(null)
        mMap = null
    }

    fun setCallBack(callBack: OnMapReadyCallback) {
        this.mCallBack = callBack
    }

    fun setMapListener(listener: GoogleMapFragmentListener?) {
        this.mListener = listener
    }

    /* 相機、視焦 ========================================================================================*/
    @SuppressLint("MissingPermission")
    fun isMyLocationEnabled(isEnable: Boolean) {
        // This sets the flag without checking permissions; enableMyLocation is the guarded
        // variant.
        mMap?.isMyLocationEnabled = isEnable
    }

    // 只有在已取得定位權限時才開啟我的位置
    internal fun enableMyLocation() {
        try {
            // Either a fine or a coarse grant is enough. If both are denied, it returns with
            // nothing changed.
            if (ContextCompat.checkSelfPermission(requireContext(), "android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(requireContext(), "android.permission.ACCESS_COARSE_LOCATION") != PackageManager.PERMISSION_GRANTED
            ) {
                return
            }
            mMap?.isMyLocationEnabled = true
        } catch (exception: IllegalStateException) {
            exception.printStackTrace()
        }
    }

    fun setMapFocusCamera(latLng: LatLng, zoomLevel: Float, isAnimate: Boolean = false, callBack: GoogleMap.CancelableCallback? = null) {
        // Because this runs in a launched coroutine, the camera change happens after the caller
        // returns, not during the call.
        lifecycleScope.launch(Dispatchers.Main) {
            val cameraPosition = CameraPosition.Builder().target(latLng).zoom(zoomLevel).build()
            if (isAnimate) {
                // A callback, when given, is notified when the animation finishes or is cancelled.
                if (callBack == null) {
                    mMap?.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
                } else {
                    mMap?.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition), callBack)
                }
            } else {
                mMap?.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
            }
        }
    }

    fun setMapFocusCamera(latLngArray: Array<LatLng>, isAnimate: Boolean = true) {
        if (latLngArray.isEmpty()) return
        // A single point would produce zero-size bounds, so it is zoomed to street level instead.
        if (latLngArray.size == 1) {
            val camera = CameraUpdateFactory.newLatLngZoom(latLngArray[0], Constant.GoogleMapZoomLevel.STREET.level)
            if (isAnimate) {
                mMap?.animateCamera(camera)
            } else {
                mMap?.moveCamera(camera)
            }
        } else {
            val screenWidth = requireContext().resources.displayMetrics.widthPixels
            //獲取屏幕的高度
            val screenHigh = requireContext().resources.displayMetrics.heightPixels
            //以螢幕較短邊計算邊距
            val width = screenWidth.coerceAtMost(screenHigh)
            // For example, a 1080×2340 screen has a shorter side of 1080, giving 270 px of padding
            // on every edge.
            val padding = width / 4
            //LatLngBound數組
            val boundsBuilder = LatLngBounds.builder()
            for (latlng in latLngArray) {
                boundsBuilder.include(latlng)
            }
            val latLngBounds = boundsBuilder.build()
            // The bounds are fitted to the full screen size passed here, not to the map view's own
            // size.
            val latLngBoundsCamera = CameraUpdateFactory.newLatLngBounds(latLngBounds, screenWidth, screenHigh, padding)
            mMap?.moveCamera(latLngBoundsCamera)
        }
    }

    fun getMapZoomLevel(): Float {
        // With no map, this returns the parking zoom level instead of a live value.
        return mMap?.cameraPosition?.zoom ?: Constant.GoogleMapZoomLevel.PARKING.level
    }

    /**
     * This returns the far-left (top-left) corner of the visible region, or null when there is no
     * map.
     */
    fun getBoundaryLatLon(): LatLng? {
        val projection = mMap?.projection
        val visibleRegion = projection?.visibleRegion
        var topLat = visibleRegion?.farLeft?.latitude
        var leftLon = visibleRegion?.farLeft?.longitude
        return if (topLat == null || leftLon == null) {
            null
        } else {
            LatLng(topLat, leftLon)
        }
    }

    fun getCenterLatLon(): LatLng {
        // 地圖尚未就緒時預設為台北101
        val topLat = mMap?.cameraPosition?.target?.latitude ?: 25.033076474073937
        val leftLon = mMap?.cameraPosition?.target?.longitude ?: 121.56471743274446
        return LatLng(topLat, leftLon)
    }

    fun clearMap() {
        // This removes markers, polylines and other overlays but keeps listeners and mMap, unlike
        // releaseMap.
        mMap?.clear()
    }
}
