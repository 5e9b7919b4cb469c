package com.dalvoza.chicTrip.UtilService.CollectListPOIMarkerService

import android.content.Context
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.dalvoza.chicTrip.Constant.GoogleMapZoomLevel
import com.dalvoza.chicTrip.UI.PlayList.CollectListSheetDialogFragment.Factory.CollectColorEnum
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import app.explore.model.PoiObject

/**
 * Without a map, marker options and positions are still recorded for getLatLonPoints, but no
 * markers are added and the camera never moves.
 */
class CollectListPOIMarkerService(private val mContext: Context,
                                  private val mMap: GoogleMap? = null) {

    private val TAG = "CollectListPOIMarkerService"

    private var mCollectListColor = CollectColorEnum.COLLECT_COLOR_DC9389.color

    private var mPOIList : MutableList<PoiObject> = mutableListOf()
    private var mFocusedMarker: Marker? = null

    //已加入地圖的 Markers
    private var mMarkers: MutableList<Marker> = mutableListOf()
    //已產生的 Markers 設定
    private val mMarkerOptionsList  = mutableListOf<MarkerOptions>()

    private var mInitializationDone = false


    companion object {
        fun init(context: Context, map: GoogleMap?) : CollectListPOIMarkerService {
            return CollectListPOIMarkerService(mContext = context, mMap = map)
        }
    }

    private fun clearMarkers() {
        mMarkers.forEach { it.remove() }
        mMarkers.clear()
        mMarkerOptionsList.clear()
    }
    /**
     * Builds a fresh view and snapshots it with the current list color and the POI's focus flag,
     * so icons change only when this is called again.
     */
    private fun getMarkerBitmap(poi: PoiObject) : BitmapDescriptor? {
        val poiMarker = CollectListPOIMarker(mContext)
        poiMarker.apply {
            setCollectListColor(color = mCollectListColor)
            setView(poi = poi)
            setViewFocusState(isFocus = poi.isFocused)
        }
        return FunctionService.getBitmapFromView(view = poiMarker.view)
    }
    private fun getMarkerOptions(poi: PoiObject) : MarkerOptions {
        val markerOptions = MarkerOptions()
        markerOptions.position(LatLng(poi.latitude, poi.longitude))
        markerOptions.icon(getMarkerBitmap(poi))
        markerOptions.snippet("")
        markerOptions.title(poi.name)
        markerOptions.zIndex(1f)
        return markerOptions
    }
    private fun moveCameraToPOI(poi: PoiObject) {
        //縮放層級至少為 14
        val googleMapZoomFactor = 14f
        var googleMapCurrentZoom = mMap?.cameraPosition?.zoom ?: GoogleMapZoomLevel.PARKING.level
        // Example: a zoom of 12 becomes 14, and 16 stays 16.
        if (googleMapCurrentZoom <= googleMapZoomFactor) googleMapCurrentZoom = googleMapZoomFactor
        val googleMapCurrentZoomPoint = LatLng(poi.latitude, poi.longitude)
        val cameraPosition = CameraPosition.Builder()
            .target(googleMapCurrentZoomPoint)
            .zoom(googleMapCurrentZoom)
            .build()
        mMap?.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
    }
    private fun productionPOIMarker(poiList: List<PoiObject>) {
        poiList.forEach {
            //1. Gets marker options
            val markerOptions = getMarkerOptions(poi = it)

            //2. Adds marker options into mMarkerOptionsList
            mMarkerOptionsList.add(markerOptions)

            //3. Adds marker into Google Map
            mMap?.let { googleMap ->
                val googleMapMarker = googleMap.addMarker(markerOptions)
                googleMapMarker?.run {
                    // The focused marker sits at 2 so it draws above the others at 1.
                    zIndex = if (it.isFocused) 2f else 1f
                    // The tag keeps the PoiObject so refreshMarkers and setFocusedPOI can rebuild
                    // the icon.
                    tag = it

                    //4. 儲存當前點擊的 Marker
                    if (it.isFocused) mFocusedMarker = this

                    //5. Saves the current Google Map marker
                    mMarkers.add(element = this)
                }
            }
        }
    }

    /**
     * Skips POIs whose id is already stored; duplicates within poiList itself are both kept. Even
     * an empty list marks initialization done.
     */
    internal fun addPOIs(poiList: List<PoiObject>) {
        mInitializationDone = true
        val filteredPOIList = mutableListOf<PoiObject>()

        poiList.forEach {
            val pisExpired   = mPOIList.filter { poi -> poi.id == it.id }

            if (pisExpired.isEmpty()) { filteredPOIList.add(element = it) }
        }

        mPOIList.addAll(elements = filteredPOIList)
        productionPOIMarker(poiList = filteredPOIList)
    }
    internal fun getInitializationDone() : Boolean {
        return mInitializationDone
    }
    internal fun getLatLonPoints() : List<LatLng> {
        return mMarkerOptionsList.map { it.position }
    }
    /**
     * Returns the live list, not a copy.
     */
    internal fun getMarkers() : MutableList<Marker> {
        return mMarkers
    }
    internal fun refreshMarkers() {
        mMarkers.forEach {
            val poi = it.tag as? PoiObject
            poi?.run { it.setIcon(getMarkerBitmap(poi = this)) }
        }
    }
    /**
     * The focused marker and the initialization flag are left as they are.
     */
    internal fun releaseResource() {
        clearMarkers()
        mPOIList.clear()
    }
    /**
     * Only stores the color; existing markers keep their icons until refreshMarkers.
     */
    internal fun setCollectListColor(color: String) {
        mCollectListColor = color
    }
    internal fun setFocusedPOI(poi: PoiObject) {
        //1. 判斷當前有無點擊的 marker，有的話即還原非點擊狀態
        mFocusedMarker?.run {
            val poi = tag as? PoiObject
            poi?.run {
                isFocused = false
                setIcon(getMarkerBitmap(poi = this))
                zIndex = 1f
            }
        }

        //2. 設定新點擊的標記狀態生效
        poi.isFocused = true

        //3. 儲存當前點擊的 Marker
        mFocusedMarker = mMarkers.find { it.tag == poi }
        mFocusedMarker?.setIcon(getMarkerBitmap(poi))
        mFocusedMarker?.zIndex = 2f

        //4. 移動至點擊的點
        moveCameraToPOI(poi = poi)
    }
    internal fun updateInitializationDone(isInitializationDone: Boolean) {
        mInitializationDone = isInitializationDone
    }
} //class CollectListPOIMarkerService
