/*
 * Draws itinerary stops as markers on a Google Map, with optional route lines in a colour per day,
 * each underlaid by a thin white line. setTSDMarkers sorts the stops by day and clears the old
 * drawing. It then calls productionMarkerAndPolyLine, which builds marker and polyline options,
 * adds tagged markers through a MarkerManager collection, and adds lines only when the route is
 * shown. The built options are kept so setRouteState can redraw or hide lines without rebuilding.
 * setMap must run before anything is drawn, because it supplies the collection and replays the
 * stored list. setFocusMarkerState and showInfoWindow raise the focused marker and show an info
 * window whose image is loaded by Glide in a coroutine.
 */
package com.dalvoza.chicTrip.UtilService.GoogleMapService.Markers.TSDMarkerService

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.JointType
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.gms.maps.model.RoundCap
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.collections.MarkerManager
import com.dalvoza.chicTrip.Constant
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.AdPopupWindowUtils
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.UtilService.GoogleMapService.Markers.POIMarkerService.POIMarker.POIMarkerInfoWindow
import com.dalvoza.chicTrip.UtilService.GoogleMapService.Markers.TSDMarkerService.TSDMarker.TSDMarker
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.ItineraryInfoTsdDataModel
import java.io.IOException
import java.util.concurrent.ExecutionException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * mMap may be null until setMap supplies it; both listeners receive the data model stored in the
 * clicked marker's tag.
 */
class TSDMarkerService(
    private val mContext: Context,
    private var mMap: GoogleMap? = null,
    private val mClickMarkerListener: ((ItineraryInfoTsdDataModel) -> Unit)? = null,
    private val mClickInfoWindowListener: ((ItineraryInfoTsdDataModel) -> Unit)? = null
) {
    private val TAG: String = "TSDMarkerService"

    // Data list
    private var mTSDList: MutableList<ItineraryInfoTsdDataModel> = mutableListOf()
    /**
     * Compared only by tsdId, never by object identity.
     */
    private var mFocusedTSD: ItineraryInfoTsdDataModel? = null

    // Marker
    private var mCollection: MarkerManager.Collection? = null
    private var mTSDMarkers: MutableList<Marker> = mutableListOf()

    // Polyline
    private var mIsShowRoute: Boolean = false
    private val mPolyline: MutableList<Polyline> = mutableListOf()
    /**
     * Each white line pairs with the coloured line at the same index and is added after it.
     */
    private val mWhitePolyline: MutableList<Polyline> = mutableListOf()

    // Info window
    private var mInfoWindowJob: Job? = null

    // Options
    private val mMarkerOptionsList: MutableList<MarkerOptions> = mutableListOf()
    private val mPolylineOptionsList: MutableList<PolylineOptions> = mutableListOf()
    private val mWhitePolylineOptionsList: MutableList<PolylineOptions> = mutableListOf()

    /**
     * Empties every list and the marker collection; drawn polylines are taken off the map first.
     */
    internal fun releaseResource() {
        // Cancelling first keeps a pending load from attaching an adapter or showing a window
        // after release.
        mInfoWindowJob?.cancel()
        mTSDMarkers.clear()
        clearPolyLine()
        mWhitePolyline.clear()
        mPolyline.clear()
        mMarkerOptionsList.clear()
        mPolylineOptionsList.clear()
        mWhitePolylineOptionsList.clear()
        mTSDList.clear()
        mCollection?.clear()
    }

    private fun clearMarkers() {
        mCollection?.clear()
        mTSDMarkers.forEach { it.remove() }
        mTSDMarkers.clear()
    }

    private fun clearPolyLine() {
        mPolyline.forEach { it.remove() }
        mWhitePolyline.forEach { it.remove() }
        mPolyline.clear()
        mWhitePolyline.clear()
    }

    /**
     * The icon is rendered only from the stop's data, so updateMarkerIcon re-renders an icon
     * rather than switching between stored ones.
     */
    private fun getMarkerBitmap(tsd: ItineraryInfoTsdDataModel): BitmapDescriptor? {
        val marker = TSDMarker(mContext).apply {
            setView(tsd = tsd)
        }
        return FunctionService.getBitmapFromView(marker.getView())
    }

    private fun getMarkerOptions(tsd: ItineraryInfoTsdDataModel): MarkerOptions {
        val marker = TSDMarker(mContext).apply {
            setView(tsd = tsd)
        }
        return MarkerOptions().apply {
            position(LatLng(tsd.latitude, tsd.longitude))
            icon(getMarkerBitmap(tsd))
            snippet(mContext.getString(R.string.google_map_marker_title))
            title(tsd.tsdName)
            zIndex(1f)
        }
    }

    private fun getPolylineOptions(tsd: ItineraryInfoTsdDataModel, points: List<LatLng>): PolylineOptions {
        // The colour comes from the stop's day, so every leg of the same day shares one colour.
        val color = FunctionService.dayPolyLineColorCycle(tsd.day)
        return PolylineOptions().apply {
            clickable(false)
            // A width of 20 against the white line's 5 leaves a thin white centre stripe along the
            // route.
            width(20f)
            color(ContextCompat.getColor(mContext, color))
            geodesic(true)
            jointType(JointType.ROUND)
            startCap(RoundCap())
            endCap(RoundCap())
            addAll(points)
        }
    }

    private fun getWithePolylineOptions(points: List<LatLng>): PolylineOptions {
        return PolylineOptions().apply {
            clickable(false)
            width(5f)
            color(ContextCompat.getColor(mContext, R.color.white))
            geodesic(true)
            jointType(JointType.ROUND)
            startCap(RoundCap())
            endCap(RoundCap())
            addAll(points)
        }
    }

    /**
     * Example with stops sorted A(day 1), B(day 1), C(day 2): A has no predecessor, so it gets no
     * line. B gets a straight A→B segment, which is replaced by B's decoded overviewPolyline if
     * that decoding is non-empty. C's predecessor is on another day, so C gets a line only when
     * its own overviewPolyline decodes to points. The first stop's overviewPolyline is never read.
     */
    private fun productionMarkerAndPolyLine() {
        mMarkerOptionsList.clear()
        mPolylineOptionsList.clear()
        mWhitePolylineOptionsList.clear()
        mTSDList.forEachIndexed { index, tsd ->
            mMarkerOptionsList.add(getMarkerOptions(tsd))
            val overviewPolyline = tsd.overviewPolyline
            val points = mutableListOf<LatLng>()
            mTSDList.getOrNull(index - 1)?.let { previousTSD ->
                if (previousTSD.day == tsd.day) {
                    points.add(LatLng(previousTSD.latitude, previousTSD.longitude))
                    points.add(LatLng(tsd.latitude, tsd.longitude))
                }
                FunctionService.decodePolyline(overviewPolyline).takeIf { it.isNotEmpty() }?.let {
                    points.clear()
                    points.addAll(it)
                }
                if (points.isNotEmpty()) {
                    mPolylineOptionsList.add(getPolylineOptions(tsd, points))
                    mWhitePolylineOptionsList.add(getWithePolylineOptions(points))
                }
            }
        }
        // Tags are assigned by index, which works because marker options were appended in mTSDList
        // order.
        mMarkerOptionsList.forEachIndexed { index, option ->
            mCollection?.addMarker(option)?.let {
                it.tag = mTSDList.getOrNull(index)
                mTSDMarkers.add(it)
            }
        }
        // Markers are always drawn; lines are skipped here but their options stay ready for
        // setRouteState.
        if (!mIsShowRoute) {
            return
        }
        mPolylineOptionsList.forEach { option ->
            mMap?.addPolyline(option)?.let { mPolyline.add(it) }
        }
        mWhitePolylineOptionsList.forEach { option ->
            mMap?.addPolyline(option)?.let { mWhitePolyline.add(it) }
        }
    }

    private fun setFocusTSDMarkers() {
        val latLngList = mTSDList.map { LatLng(it.latitude, it.longitude) }
        if (latLngList.isEmpty()) {
            return
        }
        // With one stop, the current zoom is kept, or STREET when the map is null; the camera
        // jumps there without animation.
        if (latLngList.size == 1) {
            val zoomLevel = mMap?.cameraPosition?.zoom ?: Constant.GoogleMapZoomLevel.STREET.level
            val update = CameraUpdateFactory.newLatLngZoom(latLngList.first(), zoomLevel)
            mMap?.moveCamera(update)
        } else {
            val width = mContext.resources.displayMetrics.widthPixels
            val height = mContext.resources.displayMetrics.heightPixels
            // Padding is a quarter of the shorter screen side; for example, 1080×2340 px gives 270
            // px.
            val padding = (if (width > height) height else width) * 0.25
            val boundsBuilder = LatLngBounds.builder()
            latLngList.forEach {
                boundsBuilder.include(it)
            }
            val bounds = boundsBuilder.build()
            val update = CameraUpdateFactory.newLatLngBounds(bounds, padding.toInt())
            mMap?.animateCamera(update)
        }
    }

    @SuppressLint("PotentialBehaviorOverride")
    private fun setListener() {
        // Returning true consumes the tap, so the map's default centring and info window do not
        // run; the caller decides focus.
        mCollection?.setOnMarkerClickListener { marker ->
            (marker.tag as? ItineraryInfoTsdDataModel)?.let {
                mClickMarkerListener?.invoke(it)
            }
            true
        }
        // Taps on markers whose tag is not a stop model are ignored.
        mCollection?.setOnInfoWindowClickListener { marker ->
            (marker.tag as? ItineraryInfoTsdDataModel)?.let {
                mClickInfoWindowListener?.invoke(it)
            }
        }
    }

    /**
     * Returns an empty string when the tag is not a stop model; getImageUrl follows the same rule
     * for the cover URL.
     */
    private fun getName(marker: Marker): String {
        return (marker.tag as? ItineraryInfoTsdDataModel)?.let {
            it.tsdName
        } ?: ""
    }

    private fun getImageUrl(marker: Marker): String {
        return (marker.tag as? ItineraryInfoTsdDataModel)?.let {
            it.coverUrl
        } ?: ""
    }

    /**
     * Glide's blocking submit().get() runs on the IO dispatcher, and any Throwable yields null, so
     * the info window may receive a null icon.
     */
    private suspend fun loadImageAsBitmap(imageUrl: String): Bitmap? = try {
        val bitmap = withContext(Dispatchers.IO) {
            AdPopupWindowUtils.applyDefaultOptions(Glide.with(mContext).asBitmap()).load(imageUrl).submit().get()
        }
        bitmap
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

    /**
     * A new collection is created from the cluster manager's MarkerManager and its listeners are
     * bound before markers are replayed. toList() copies the list, because setTSDMarkers clears
     * mTSDList before adding from its argument.
     */
    internal fun setMap(map: GoogleMap, clusterManager: ClusterManager<*>) {
        mMap = map
        mCollection = clusterManager.markerManager.let { markerManager ->
            markerManager.Collection()
        }
        setListener()
        setTSDMarkers(tsdList = mTSDList.toList(), isShowRoute = mIsShowRoute)
    }

    internal fun setTSDMarkers(tsdList: List<ItineraryInfoTsdDataModel>, isShowRoute: Boolean, isMoveCamera: Boolean = true) {
        mIsShowRoute = isShowRoute
        clearMarkers()
        clearPolyLine()
        mTSDList.clear()
        // sortedBy is stable, so stops on the same day keep their incoming order.
        mTSDList.addAll(tsdList.sortedBy { it.day })
        productionMarkerAndPolyLine()
        // Passing false redraws markers and lines but leaves the camera where it is.
        if (!isMoveCamera) {
            return
        }
        setFocusTSDMarkers()
    }

    internal fun setRouteState(isShow: Boolean) {
        mIsShowRoute = isShow
        if (isShow) {
            // Clearing first keeps repeated calls with true from stacking duplicate lines.
            clearPolyLine()
            mPolylineOptionsList.forEach { option ->
                mMap?.addPolyline(option)?.let { mPolyline.add(it) }
            }
            mWhitePolylineOptionsList.forEach { option ->
                mMap?.addPolyline(option)?.let { mWhitePolyline.add(it) }
            }
        } else {
            // Lines are removed from the map but their references stay until the next
            // clearPolyLine.
            mPolyline.forEach { it.remove() }
            mWhitePolyline.forEach { it.remove() }
        }
    }

    private fun updateMarkerIcon(marker: Marker, tsd: ItineraryInfoTsdDataModel) {
        marker.setIcon(getMarkerBitmap(tsd))
    }

    /**
     * Tapping the already-focused stop only re-shows its window. Otherwise every shown window is
     * hidden and the previous focus returns to zIndex 1. The new one gets zIndex 2 so it draws
     * above the others. mFocusedTSD is updated even when the stop is not in mTSDList.
     */
    internal fun setFocusMarkerState(tsd: ItineraryInfoTsdDataModel) {
        val isFocused = mFocusedTSD?.tsdId == tsd.tsdId
        if (isFocused) {
            showInfoWindow(tsd = tsd)
            return
        }
        mCollection?.markers?.filter { it.isInfoWindowShown }?.forEach { it.hideInfoWindow() }
        mTSDList.find { it.tsdId == mFocusedTSD?.tsdId }?.let { foundTsd ->
            mCollection?.markers?.find { (it.tag as? ItineraryInfoTsdDataModel)?.tsdId == foundTsd.tsdId }?.also {
                updateMarkerIcon(it, foundTsd)
                it.zIndex = 1f
            }
        }
        mFocusedTSD = tsd
        mTSDList.find { it.tsdId == tsd.tsdId }?.also { currentTsd ->
            mCollection?.markers?.find { (it.tag as? ItineraryInfoTsdDataModel)?.tsdId == currentTsd.tsdId }?.also {
                updateMarkerIcon(it, currentTsd)
                it.zIndex = 2f
                showInfoWindow(tsd = tsd)
            }
        }
    }

    @SuppressLint("PotentialBehaviorOverride")
    internal fun showInfoWindow(tsd: ItineraryInfoTsdDataModel) {
        // The marker is matched by tsdId in its tag, so nothing happens if no marker carries that
        // stop.
        mCollection?.markers?.find { (it.tag as? ItineraryInfoTsdDataModel)?.tsdId == tsd.tsdId }?.let { marker ->
            try {
                mInfoWindowJob?.cancel()
                // Each call gets its own MainScope, so the map and info-window calls inside the
                // launch run on the main thread.
                val mainScope = MainScope()
                mInfoWindowJob = mainScope.launch {
                    val infoWindow = POIMarkerInfoWindow(mContext)
                    infoWindow.setTitle(getName(marker))
                    var bitmap: Bitmap? = null
                    // The result is awaited immediately, so the image load finishes before the
                    // icon is set.
                    val deferred = async {
                        bitmap = loadImageAsBitmap(imageUrl = getImageUrl(marker))
                    }
                    deferred.await()
                    infoWindow.setIcon(bitmap)
                    // Short pause before the adapter is attached and the window shown
                    withContext(Dispatchers.IO) {
                        delay(250L)
                    }
                    // The adapter is set on the whole map, so it serves every info window until
                    // another adapter replaces it.
                    mMap?.setInfoWindowAdapter(infoWindow)
                    // The window is shown only if it is not already visible on this marker.
                    if (!marker.isInfoWindowShown) {
                        marker.showInfoWindow()
                        mainScope.cancel()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    companion object {
        /**
         * Equivalent to calling the constructor with the same arguments.
         */
        fun init(
            context: Context, map: GoogleMap?,
            clickMarkerListener: ((ItineraryInfoTsdDataModel) -> Unit)? = null,
            clickInfoWindowListener: ((ItineraryInfoTsdDataModel) -> Unit)? = null
        ): TSDMarkerService {
            return TSDMarkerService(
                mContext = context,
                mMap = map,
                mClickMarkerListener = clickMarkerListener,
                mClickInfoWindowListener = clickInfoWindowListener
            )
        }

        // The handlers TSDMarkerEventListener calls (the bodies of setListener's two lambdas).
        @JvmStatic
        fun handleMarkerClick(service: TSDMarkerService, marker: Marker): Boolean {
            (marker.tag as? ItineraryInfoTsdDataModel)?.let { service.mClickMarkerListener?.invoke(it) }
            // Returns true whether or not the tag held a stop model, so the tap is always
            // consumed.
            return true
        }

        /**
         * Does nothing when the tag is not a stop model or when no info-window listener was given.
         */
        @JvmStatic
        fun handleInfoWindowClick(service: TSDMarkerService, marker: Marker) {
            (marker.tag as? ItineraryInfoTsdDataModel)?.let { service.mClickInfoWindowListener?.invoke(it) }
        }
    }
}
