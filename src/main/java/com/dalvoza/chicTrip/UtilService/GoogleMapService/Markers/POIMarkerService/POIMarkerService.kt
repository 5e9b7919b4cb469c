/*
 * Manages point-of-interest markers on a Google map through a clustering manager. Items go in
 * through setPOIMarkers, are grouped by a distance-based algorithm and are drawn by a custom
 * renderer. Click handlers registered at construction pass marker and info-window taps to the
 * caller's callbacks, together with the item's index in the algorithm's item list, and zoom the
 * camera one level on cluster taps. setFocusMarkerState keeps one focused POI in shared state,
 * swaps marker icons and z-order between the old and new focus, and then shows an info window
 * whose image Glide loads on the IO dispatcher.
 */
package com.dalvoza.chicTrip.UtilService.GoogleMapService.Markers.POIMarkerService

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.Marker
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.algo.Algorithm
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.DataModel.POIMediaSourceType
import com.dalvoza.chicTrip.UtilService.GoogleMapService.MapClusterUnit.ZoomClusterManager
import com.dalvoza.chicTrip.UtilService.GoogleMapService.Markers.POIMarkerService.POIMarker.POIMarkerInfoWindow
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.ItineraryInfoTsdDataModel
import com.google.maps.android.clustering.algo.NonHierarchicalDistanceBasedAlgorithm
import app.explore.model.PoiObject
import java.io.IOException
import java.util.Collections
import java.util.concurrent.ExecutionException
import kotlin.math.floor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Every callback is optional. When the map is null, the algorithm and renderer are not attached in
 * init, but the click listeners are still registered.
 */
class POIMarkerService(
    private val mContext: Context,
    private var mMap: GoogleMap? = null,
    private val mClickMarkerListener: ((PoiObject, Int) -> Unit)? = null,
    private val mClickInfoWindowListener: ((PoiObject, Int) -> Unit)? = null,
    private val mClickClusterListener: (() -> Unit)? = null,
    private val mMapCameraIdleListener: (() -> Unit)? = null
) {
    private val TAG = POIMarkerService::class.java.simpleName

    /**
     * The lazy value is first read inside init, so the ZoomClusterManager is built with the map
     * passed to the constructor.
     */
    private val mClusterManager: ClusterManager<PoiObject>
            by lazy { ZoomClusterManager(mContext, mMap, mMapCameraIdleListener) }
    val clusterManager: ClusterManager<PoiObject>
        get() = mClusterManager

    private val mAlgorithm: Algorithm<PoiObject> = NonHierarchicalDistanceBasedAlgorithm()

    /**
     * The cast holds because the lazy initializer above always creates a ZoomClusterManager. The
     * renderer also receives this service.
     */
    private val mRenderer: POIMarkerRenderer
            by lazy { POIMarkerRenderer(mContext, mMap, mClusterManager as ZoomClusterManager<PoiObject>, this) }

    /**
     * Set by setPOIMarkers and setFocusMarkerState, and compared to other POIs by id rather than
     * by reference.
     */
    private var mFocusedPoi : PoiObject? = null

    init {
        // The algorithm and renderer are attached only when a map exists. The listeners below are
        // registered either way.
        if (mMap != null) {
           mClusterManager.algorithm = mAlgorithm
           mClusterManager.renderer = mRenderer
        }

        mClusterManager.setOnClusterItemClickListener { poi ->
            val locations = mClusterManager.algorithm.items
            // The index follows the algorithm's collection order. It is -1 if the tapped item is
            // not among the algorithm's items.
            val targetIndex = locations.indexOf(poi)

            // execute the given callback
            mClickMarkerListener?.invoke(poi, targetIndex)

            // Returning true consumes the click, so the map's default camera move and info window
            // for the marker do not run.
            true
        }
        mClusterManager.setOnClusterClickListener {
            try {
                mClickClusterListener?.invoke()

                // set current zoom level value in float
                val currentZoomLevel: Float = mMap?.cameraPosition?.zoom ?: 13f

                // zoom into cluster clicked
                val zoomedInLevel: Float = floor(currentZoomLevel + 1).toFloat()

                // The camera keeps its current target, not the cluster's position, and only the
                // zoom changes. For example, zoom 12.4 becomes floor(13.4) = 13 and zoom 12.0 also
                // becomes 13. With no map the 13f fallback applies, but the target is null and
                // nothing animates.
                val cameraPosition = mMap?.cameraPosition?.target?.let {
                    CameraPosition.Builder()
                        .target(it)
                        .zoom(zoomedInLevel)
                        .build()
                }

                // animating the camera to new zoomed in level
                cameraPosition?.let { position ->
                    mMap?.animateCamera(CameraUpdateFactory.newCameraPosition(position))
                }

                true
            } catch (error: NullPointerException) {
                // Returning false on a null dereference leaves the cluster click to the map's
                // default handling.
                false
            }
        }
        mClusterManager.setOnClusterItemInfoWindowClickListener { poi ->
            val pois = mClusterManager.algorithm.items
            val targetIndex = pois.indexOf(poi)

            // execute the given callback
            mClickInfoWindowListener?.invoke(poi, targetIndex)
        }
    }

    /**
     * Replaces every clustered item with the given list. cluster() must run last so the renderer
     * redraws from the new item set.
     */
    internal fun setPOIMarkers(
        markers: List<PoiObject>
    ) {
        mClusterManager.clearItems()
        markers.forEach { marker -> mClusterManager.addItem(marker) }
        // If several items are flagged isFocused, the first one wins. If none is flagged, or the
        // list is empty, the focus is cleared to null.
        mFocusedPoi = markers.firstOrNull { location -> location.isFocused }
        mClusterManager.cluster()
    }

    // An itinerary tag's name takes precedence over the POI name
    private fun getName(marker: Marker) = marker.tag.let { tag ->
        val name = if (tag is PoiObject) tag.name else ""
        // A tag of any other type, or a missing tag, gives an empty name.
        if (tag is ItineraryInfoTsdDataModel) tag.tsdName else name
    }

    private fun getImageUrl(marker: Marker) = marker.tag.let { tag ->
        val url = if (tag is PoiObject) {
            val media = tag.media
            val isPoiMediaVideo = media.type == POIMediaSourceType.FILM.getType()
            if (isPoiMediaVideo) media.url else media.url
        } else ""
        // A cover URL from an itinerary tag overrides the POI media URL. Any other tag gives an
        // empty string.
        if (tag is ItineraryInfoTsdDataModel) tag.coverUrl else url
    }

    /**
     * Clears the items and detaches the item and info-window listeners. Once mMap is null, later
     * map calls made through safe calls do nothing.
     */
    internal fun releaseResources() {
        mClusterManager.clearItems()
        mClusterManager.setOnClusterItemClickListener(null)
        mClusterManager.setOnClusterItemInfoWindowClickListener(null)
        mMap = null
    }

    /**
     * Returns silently when the POI id is not among the clustered items, or when no rendered
     * marker carries it, for example while it sits inside a cluster.
     */
    @SuppressLint("PotentialBehaviorOverride")
    internal fun showInfoWindow(poi: PoiObject) {

        // 獲取當前的位置清單
        val locations = mClusterManager.algorithm.items

        // 嘗試尋找要在目前清單中顯示資料視窗的位置
        val targetVisibleLocation =
            locations.firstOrNull { location -> location.id == poi.id } ?: return

        // Get the marker of interest so it's info window can be shown
        val markers = Collections.unmodifiableCollection(mClusterManager.markerCollection.markers)
        // Only markers whose tag is a PoiObject can match, and they match by id.
        val targetMarker = markers.firstOrNull { marker ->
            (marker.tag as? PoiObject)?.id == targetVisibleLocation.id
        } ?: return

        // This try only covers launching the coroutine. Exceptions thrown inside the coroutine
        // body are not caught here.
        try {
            // 定義一個協程範疇以便後續使用
            val coroutineScope = MainScope()

            // Launches a new coroutine in the defined scope
            coroutineScope.launch {

                // Set custom info window adapter
                mMap?.setInfoWindowAdapter(mClusterManager.markerManager)

                // construct the custom info window
                val customInfoWindow = POIMarkerInfoWindow(mContext, null)

                // set name
                customInfoWindow.setTitle(getName(targetMarker))

                // Assigned inside the async block and read only after await, so setIcon sees the
                // loaded bitmap or null.
                var markerBitmap: Bitmap? = null

                // Launches a new coroutine async to load marker image asynchronously
                val getMarkerBitmap = async { markerBitmap = loadImageAsBitmap(getImageUrl(targetMarker)) }

                // Wait for the image to be loaded
                getMarkerBitmap.await()

                // set icon
                customInfoWindow.setIcon(markerBitmap)

                // Short pause before the info window is shown
                withContext(Dispatchers.IO) {
                    // Suspends for 250 ms without blocking. The coroutine then resumes on the main
                    // dispatcher of MainScope.
                    delay(250)
                }

                // assign the window adapter to the marker collection
                mClusterManager.markerCollection.setInfoWindowAdapter(customInfoWindow)

                // Skips showing the window again if the marker already displays one.
                if (targetMarker.isInfoWindowShown) {
                    return@launch
                }

                // Show the info window
                targetMarker.showInfoWindow()

                // Cancels the scope created for this single call once the window is shown.
                coroutineScope.cancel()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Runs Glide's blocking submit().get() on the IO dispatcher. Every Throwable is caught and
     * turned into null, so the info window can still show, with a null icon.
     */
    private suspend fun loadImageAsBitmap(imageUrl: String?): Bitmap? {

        return try {
            withContext(Dispatchers.IO) {
                // Load cover image asynchronously using Glide
                Glide.with(mContext)
                .asBitmap()
                .load(imageUrl)
                .apply(RequestOptions().centerCrop())
                .submit()
                .get()
            }
        } catch (e: IOException) {
            e.printStackTrace()
            null
        } catch (e: ExecutionException) {
            e.printStackTrace()
            null
        } catch (e: InterruptedException) {
            e.printStackTrace()
            null
        } catch (e: OutOfMemoryError) {
            e.printStackTrace()
            null
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            null
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
    }

    private fun updateMarkerIcon(marker: Marker, poi: PoiObject) {
        // The icon bitmap comes from the renderer for the given POI.
        marker.setIcon(mRenderer.getMarkerBitmap(poi))
    }

    internal fun getClusterManager() = mClusterManager

    internal fun getFocusedPoi() = mFocusedPoi

    /**
     * If the requested POI is already focused, only its info window is shown again. Otherwise
     * every open info window is hidden, the previous marker's icon is refreshed and it drops to
     * z-index 1, and the new marker gets a fresh icon, z-index 2 so it draws above the others, and
     * its info window.
     */
    internal fun setFocusMarkerState(poi : PoiObject) {
        if (mFocusedPoi?.id == poi.id) {
            showInfoWindow(poi)

            return
        }

        // grab all the rendered markers
        val displayedMarkers =
            Collections.unmodifiableCollection(mClusterManager.markerCollection.markers)

        // Clear the currently visible info window
            displayedMarkers.filter { marker ->
                marker.isInfoWindowShown
            }.forEach { marker ->
                marker.hideInfoWindow()
            }

        // Both the previous and the new focus are looked up by id among the clustered items. A POI
        // missing from the items leaves its marker untouched.
        val locations = mClusterManager.algorithm.items

        // Update the previous focused poi's marker
        val previousFocusedLocation = locations.firstOrNull { location ->
            location.id == mFocusedPoi?.id
        }
        // mFocusedPoi still holds the old POI here, so this block finds and updates the previous
        // marker.
        previousFocusedLocation?.let { targetPreviousFocusedLocation ->
            val previousMarker = displayedMarkers.firstOrNull { marker ->
                (marker.tag as? PoiObject)?.id == mFocusedPoi?.id
            }

            previousMarker?.let { marker ->
                updateMarkerIcon(
                    marker,
                    targetPreviousFocusedLocation
                )
                marker.zIndex = 1f
            }
        }

        // The focus changes even when the new POI has no rendered marker. In that case no icon is
        // updated and no window is shown.
        mFocusedPoi = poi

        // Update the new focused poi's marker
        val newFocusedLocation = locations.firstOrNull { location ->
            location.id == poi.id
        }
        newFocusedLocation?.let { targetFocusedLocation ->
            val newMarker = displayedMarkers.firstOrNull { marker ->
                (marker.tag as? PoiObject)?.id == poi.id
            }

            newMarker?.let { marker ->
                updateMarkerIcon(marker, targetFocusedLocation)
                // Any raised z-index of 2 is lowered back to 1 when the focus moves to another
                // POI.
                marker.zIndex = 2f

                showInfoWindow(targetFocusedLocation)
            }
        }

    }

    internal fun setIconGeneratorColor(color: Int) {
        // Reading mRenderer here creates it lazily if init has not already done so.
        mRenderer.setClusteringIconGeneratorColor(color)
    }

    companion object {
        /**
         * A factory that passes its arguments to the constructor in the same order.
         */
        fun init(
            context : Context,
            map : GoogleMap?,
            clickMarkerListener: ((PoiObject, Int) -> Unit)? = null,
            clickInfoWindowListener: ((PoiObject, Int) -> Unit)? = null,
            clickClusterListener: (() -> Unit)? = null,
            mapCameraIdleListener : (() -> Unit)? = null
        ): POIMarkerService = POIMarkerService(
            context,
            map,
            clickMarkerListener,
            clickInfoWindowListener,
            clickClusterListener,
            mapCameraIdleListener
        )
    }

}
