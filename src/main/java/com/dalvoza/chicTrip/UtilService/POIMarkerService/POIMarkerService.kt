/*
 * Binds a list of PoiObject items to a Google map through a clustering manager and renders them
 * with a custom renderer. It routes marker, cluster and info-window clicks to optional callbacks.
 * The init block wires the cluster manager, renderer and distance-based algorithm together, and
 * the renderer is given this service. Callers load items with setPOIMarkers, which also picks the
 * initial focus, and move focus with setFocusMarkerState. Focus is tracked by id in mFocusedPoi
 * and is shown by swapping the marker icon, raising its z-index and opening the shared info
 * window.
 */
package com.dalvoza.chicTrip.UtilService.POIMarkerService

import android.annotation.SuppressLint
import android.content.Context
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.Marker
import com.dalvoza.chicTrip.UtilService.POIMarkerService.POIMarker.POIMarkerInfoWindow
import com.dalvoza.chicTrip.UtilService.GoogleMapService.MapClusterUnit.ZoomClusterManager
import app.explore.model.PoiObject
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.algo.Algorithm
import com.google.maps.android.clustering.algo.NonHierarchicalDistanceBasedAlgorithm

/**
 * TODO: 地圖POI服務：處理地圖上所有 POI 相關內容，創建，顯示，點擊監聽...
 **/
class POIMarkerService internal constructor(
    private val mContext: Context,
    private val mMap: GoogleMap? = null,
    private val mClickMarkerListener: ((PoiObject, Int) -> Unit)? = null,
    private val mClickInfoWindowListener: ((PoiObject, Int) -> Unit)? = null,
    private val mClickClusterListener: (() -> Unit)? = null,
    private val mMapCameraIdleListener: (() -> Unit)? = null,
)
{
    private val TAG = "POIMarkerService"

    /**
     * Only the id of this item is compared when focus changes. It is null when no item is focused,
     * including after setPOIMarkers finds no item with isFocused set.
     */
    private var mFocusedPoi: PoiObject? = null

    /****************** Manager, Algorithm, ... ******************/

    // TODO: 地圖叢集管理器
    private val mClusterManager: ClusterManager<PoiObject> by lazy { ZoomClusterManager(mContext, mMap, mMapCameraIdleListener) }

    // TODO: 地圖叢集渲染器
    private val mRenderer: POIMarkerRenderer by lazy { POIMarkerRenderer(mContext, mMap, mClusterManager as ZoomClusterManager<PoiObject>, this) }

    // TODO: 地圖叢集演算法
    private val mAlgorithm: Algorithm<PoiObject> = NonHierarchicalDistanceBasedAlgorithm()

    /****************** init ******************/
    init {
        // The click listeners and the focus code read items back from this algorithm, so it is
        // installed here before anything else uses the manager.
        mClusterManager.algorithm = mAlgorithm
        mClusterManager.renderer  = mRenderer

        // The Int passed on is the item's index in the algorithm's item collection, or -1 if the
        // item is not there. Returning true marks the click as handled.
        mClusterManager.setOnClusterItemClickListener { poiMark ->
            val pos = mClusterManager.algorithm.items.indexOf(poiMark)
            mClickMarkerListener?.invoke(poiMark, pos)

            true
        }
        mClusterManager.setOnClusterClickListener {
            try {
                mClickClusterListener?.invoke()

                // This falls back to 13 when no map is set, but the camera is then not moved.
                // Adding one and flooring steps to the next whole level: 12.4 becomes 13.0, and
                // 13.0 becomes 14.0.
                val currentZoomLevel = mMap?.cameraPosition?.zoom ?: 13f

                val zoom: Float =
                    kotlin.math.floor((currentZoomLevel + 1).toDouble()).toFloat() //放大畫面

                // update camera
                mMap?.cameraPosition?.target?.let { target ->
                    val updatedCameraPosition = CameraPosition.Builder()
                        .target(target).zoom(zoom).build()
                    mMap?.animateCamera(CameraUpdateFactory.newCameraPosition(updatedCameraPosition))
                }
                true
            }catch (e: NullPointerException){
                // Returning false leaves the click unhandled by this listener.
                false
            }
        }
        // The index follows the same rule as for marker clicks, with -1 when the item is absent.
        mClusterManager.setOnClusterItemInfoWindowClickListener { poiMark ->
            val pos = mClusterManager.algorithm.items.indexOf(poiMark)
            mClickInfoWindowListener?.invoke(poiMark, pos)
        }
    }

    companion object
    {
        // Builds a service from the same arguments; the map and every listener may be omitted.
        fun init(
            context                 : Context,
            map                     : GoogleMap? = null,
            clickMarkerListener     : ((PoiObject, Int) -> Unit)? = null,
            clickInfoWindowListener : ((PoiObject, Int) -> Unit)? = null,
            clickClusterListener    : (() -> Unit)? = null,
            mapCameraIdleListener   : (() -> Unit)? = null
        ) = POIMarkerService(
            mContext                = context,
            mMap                    = map,
            mClickMarkerListener    = clickMarkerListener,
            mClickInfoWindowListener= clickInfoWindowListener,
            mClickClusterListener   = clickClusterListener,
            mMapCameraIdleListener  = mapCameraIdleListener
        )
    }

    /****************** tool set function ******************/

    private fun updateMarkerIcon(marker: Marker, poi: PoiObject) {
        // The renderer chooses the bitmap from the item, so the icon follows the item's current
        // state.
        marker.setIcon(mRenderer.getMarkerBitmap(poi))
    }

    /****************** Getter ******************/
    internal fun getClusterManager(): ClusterManager<PoiObject> = mClusterManager

    internal fun getFocusedPoi(): PoiObject? = mFocusedPoi

    /****************** Setter ******************/
    internal fun setFocusMarkerState(poi: PoiObject){

        // Selecting the already focused item again only reopens its info window and leaves the
        // icons unchanged.
        if(mFocusedPoi?.id == poi.id){
            showInfoWindow(poi)
            return
        }

        // TODO: 1.清除原本 POI Marker 情報窗顯示
        val windowMarkList = mClusterManager.markerCollection.markers.filter { it.isInfoWindowShown }
        windowMarkList.map {
            it.hideInfoWindow()
        }

        // TODO: 2.恢復所有 POI Marker 光圈大小
        val tempItems = mClusterManager.algorithm.items

        // TODO: 2.1恢復舊焦點 POI Marker 光圈大小
        tempItems.firstOrNull { it.id == mFocusedPoi?.id }?.apply {
            // Markers are matched by the PoiObject id in their tag; markers with other tags are
            // skipped.
            mClusterManager.markerCollection.markers.firstOrNull { (it.tag as? PoiObject)?.id == mFocusedPoi?.id }?.let { marker ->
                isFocused
                updateMarkerIcon(marker, this)

                // A z-index of 1 returns the old marker to the normal layer, below the newly
                // focused one at 2.
                marker.zIndex = 1f
            }
        }

        // TODO: 3.設定新焦點 POI Marker
        mFocusedPoi = poi
        // mFocusedPoi has already been updated above, so if no item or marker matches here, the
        // focus is still stored but no icon changes.
        mClusterManager.algorithm.items.firstOrNull { it.id == poi.id }?.let { focusedPoi ->
            mClusterManager.markerCollection.markers.firstOrNull { (it.tag as? PoiObject)?.id == poi.id }?.let { marker ->
                focusedPoi.isFocused
                updateMarkerIcon(marker, focusedPoi)

                marker.zIndex = 2f
                showInfoWindow(focusedPoi)
            }
        }
    }

    internal  fun setIconGeneratorColor(iconGeneratorColor: Int) {
        mRenderer.setClusteringIconGeneratorColor(iconGeneratorColor)
    }

    internal fun setPOIMarkers(markers: List<PoiObject>) {
        // This replaces all items. The focus becomes the first item flagged isFocused, or null if
        // none is, and cluster() recomputes the groups.
        mClusterManager.clearItems()
        markers.forEach { mClusterManager.addItem(it) }
        mFocusedPoi = markers.firstOrNull { it.isFocused }
        mClusterManager.cluster()
    }

    @SuppressLint("PotentialBehaviorOverride")
    internal fun showInfoWindow(poi: PoiObject){
        mClusterManager.algorithm.items.firstOrNull { it.id == poi.id }?.let { focusedPoi ->
            mClusterManager.markerCollection.markers.firstOrNull { (it.tag as? PoiObject)?.id == focusedPoi.id }?.let { marker ->
                try {
                    // The map's adapter is pointed at the marker manager, which hands requests to
                    // the collection's adapter set on the next line. Both adapters are set again
                    // on every call.
                    mMap?.setInfoWindowAdapter(mClusterManager.markerManager)
                    mClusterManager.markerCollection.setInfoWindowAdapter(POIMarkerInfoWindow(mContext, null))
                    // A marker whose window is already open is left alone. Any failure in these
                    // steps is printed and ignored.
                    if (!marker.isInfoWindowShown) marker.showInfoWindow()
                } catch (e: Exception){
                    e.printStackTrace()
                }
            }
        }
    }
}
