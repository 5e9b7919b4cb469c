/*
 * Draws itinerary stops as custom markers in a marker collection taken from a ClusterManager, and
 * can draw a colored route with a thinner white line along the same points for each leg.
 * setTSDMarkers is the main path: it clears the old drawing, copies the stop list, builds and
 * caches MarkerOptions and PolylineOptions, adds the markers, adds polylines only when routes are
 * on, then moves the camera. setRouteState reuses the cached polyline options without rebuilding
 * them. setMap must run before anything is drawn; it binds a new collection, sets click listeners
 * and replays the current list. One focused stop, matched by tsdId, gets a higher zIndex and its
 * info window.
 */
package com.dalvoza.chicTrip.UtilService.TSDMarkerService

import android.annotation.SuppressLint
import android.content.Context
import com.google.android.gms.maps.CameraUpdate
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
import com.dalvoza.chicTrip.Constant.GoogleMapZoomLevel
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.ItineraryInfoTsdDataModel
import com.dalvoza.chicTrip.UtilService.POIMarkerService.POIMarker.POIMarkerInfoWindow
import com.dalvoza.chicTrip.UtilService.TSDMarkerService.TSDMarker.TSDMarker
import androidx.core.content.ContextCompat
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.collections.MarkerManager

/**
 * mMap may be null until setMap is called, and every map call is skipped while it is null; either
 * listener may be null, and then that click is ignored.
 */
class TSDMarkerService(private val mContext: Context,
                       private var mMap: GoogleMap? = null,
                       private val mClickMarkerListener: ((ItineraryInfoTsdDataModel) -> Unit)? = null,
                       private val mClickInfoWindowListener: ((ItineraryInfoTsdDataModel) -> Unit)? = null) {


    private val TAG = "TSDMarkerService"
    /**
     * Order matters, because a stop with no detailed path gets a straight line from the stop just
     * before it in this list.
     */
    private var mTSDList = mutableListOf<ItineraryInfoTsdDataModel>()
    private var mIsShowRoute: Boolean = false
    /**
     * Stays null until setMap, and while it is null productionMarkerAndPolyLine adds no markers.
     */
    private var mCollection: MarkerManager.Collection? = null
    private var mTSDMarkers = mutableListOf<Marker>()
    /**
     * Compared only by tsdId, so a new object for the same stop still counts as focused.
     */
    private var mFocusedTSD: ItineraryInfoTsdDataModel? = null
    private val mPolyline = mutableListOf<Polyline>()
    private val mWhitePolyline = mutableListOf<Polyline>()

    /**
     * Cached output of productionMarkerAndPolyLine; setRouteState draws routes again from these
     * lists.
     */
    private val mMarkerOptionsList = mutableListOf<MarkerOptions>()
    private val mPolylineOptionsList = mutableListOf<PolylineOptions>()
    private val mWhitePolylineOptionsList = mutableListOf<PolylineOptions>()

    /**
     * Clearing the collection removes its markers from the map. The tracked list is then emptied
     * so stale Marker references are not reused.
     */
    private fun clearMarkers() {
        mCollection?.clear()
        mTSDMarkers.map {
            it.remove()
        }
        mTSDMarkers.clear()
    }

    private fun clearPolyLine() {
        mPolyline.forEach {
            it.remove()
        }
        mWhitePolyline.forEach {
            it.remove()
        }
        mPolyline.clear()
        mWhitePolyline.clear()
    }

    /**
     * Fills a TSDMarker view with the stop's data and renders it to a bitmap, so the icon always
     * matches the current model state.
     */
    private fun getMarkerBitmap(tsdDataModel: ItineraryInfoTsdDataModel): BitmapDescriptor? {
        val customMarker = TSDMarker(mContext, null)
        customMarker.setView(tsdDataModel)
        return FunctionService.getBitmapFromView(customMarker.getView())
    }

    private fun getMarkerOptions(tsdDataModel: ItineraryInfoTsdDataModel): MarkerOptions {
        val position = LatLng(tsdDataModel.latitude, tsdDataModel.longitude)
        val customMarker = TSDMarker(mContext, null)
        customMarker.setView(tsdDataModel)
        val bitmap = getMarkerBitmap(tsdDataModel)
        val markerOptions = MarkerOptions()
        markerOptions.run {
            position(position)
            icon(bitmap)
            snippet(mContext.getString(R.string.txt_routes))//路線
            title(tsdDataModel.tsdName)
            // Unfocused markers sit at zIndex 1; setFocusMarkerState raises the focused one to 2
            // and later restores it to 1.
            zIndex(1.0f)
        }
        return markerOptions
    }

    private fun getPolylineOptions(tsdDataModel: ItineraryInfoTsdDataModel , polyLineList: MutableList<LatLng>): PolylineOptions {
        // The route color cycles by the stop's day, so every leg of one day shares a color.
        val colorResId = FunctionService.dayPolyLineColorCycle(tsdDataModel.day)
        val polylineOptions = PolylineOptions()
        polylineOptions.run {
            clickable(false)
            width(20f)
            color(ContextCompat.getColor(mContext, colorResId))
            geodesic(true)
            jointType(JointType.ROUND)
            startCap(RoundCap())
            endCap(RoundCap())
            addAll(polyLineList)
        }
        return polylineOptions
    }

    private fun getWithePolylineOptions(polyLineList: MutableList<LatLng>): PolylineOptions {
        val polylineOptions = PolylineOptions()
        polylineOptions.run {
            clickable(false)
            // 5 px against 20 px for the colored line, so the white line shows as a thin stripe
            // along the same points.
            width(5f)
            color(ContextCompat.getColor(mContext, R.color.white))
            geodesic(true)
            jointType(JointType.ROUND)
            startCap(RoundCap())
            endCap(RoundCap())
            addAll(polyLineList)

        }
        return polylineOptions
    }

    private fun productionMarkerAndPolyLine() {
        // Cleared first, so the cached lists hold exactly the current mTSDList and never options
        // from an earlier call.
        mMarkerOptionsList.clear()
        mPolylineOptionsList.clear()
        mWhitePolylineOptionsList.clear()

        mTSDList.forEachIndexed { index, tsdMarker ->
            mMarkerOptionsList.add(getMarkerOptions(tsdMarker))

            val polyLineStringList = tsdMarker.overviewPolyline
            val polyLineList = mutableListOf<LatLng>()
            // For index 0, getOrNull(-1) returns null, so the first stop has no straight-line
            // fallback.
            val beforeTsd = mTSDList.getOrNull(index - 1)
            beforeTsd?.let {
                polyLineList.add(LatLng(it.latitude, it.longitude))
                polyLineList.add(LatLng(tsdMarker.latitude, tsdMarker.longitude))
            }

            //詳細路徑
            val detailPolyLineList = FunctionService.decodePolyline(polyLineStringList)
            // A decoded overview path replaces the straight segment. Example: for stops A, B, C
            // where B has an empty overviewPolyline and C has an encoded one, B gets the two
            // points A→B and C gets its decoded points.
            if (detailPolyLineList.isNotEmpty()) {
                polyLineList.clear()
                polyLineList.addAll(detailPolyLineList)
            }

            // A leg with no points is skipped, so the polyline lists can be shorter than the
            // marker list and their indexes do not match stops.
            if (polyLineList.isEmpty()) return@forEachIndexed

            mPolylineOptionsList.add(getPolylineOptions(tsdMarker , polyLineList))//geodesic()是用來顯示兩點間的路線，
            mWhitePolylineOptionsList.add(getWithePolylineOptions(polyLineList))//geodesic()是用來顯示兩點間的路線，
        }

        //畫marker
        mMarkerOptionsList.forEachIndexed { index, markerOptions ->
            mCollection?.addMarker(markerOptions)?.let {markerOptions ->
                markerOptions.tag = mTSDList.getOrNull(index)
                // The tag set just above is the stop at the same index, because there is one
                // MarkerOptions per stop. Click listeners and focus lookups read it back.
                mTSDMarkers.add(markerOptions)
            }
        }

        //畫路線
        if (!mIsShowRoute) return

        //畫路線(詳細路線)
        mPolylineOptionsList.map {
            // The options stay cached even when routes are hidden, so a later setRouteState(true)
            // can draw them.
            mMap?.addPolyline(it)?.let {poll ->
                mPolyline.add(poll)
            }
        }

        //畫路線(詳細路線) 白底
        mWhitePolylineOptionsList.map {
            mMap?.addPolyline(it)?.let {poll ->
                mWhitePolyline.add(poll)
            }
        }

    }



    /**
     * Frames every stop: a single stop is centered at the current zoom, and several stops are
     * fitted into bounds with animation.
     */
    private fun setFocusTSDMarkers() {
        val latLngList = mutableListOf<LatLng>()
        mTSDList.forEach {
            latLngList.add(LatLng(it.latitude, it.longitude))
        }

        // An empty list leaves the camera where it is.
        if (latLngList.size <= 0) return

        if (latLngList.size == 1) {
            val currentZoom = mMap?.cameraPosition?.zoom ?:GoogleMapZoomLevel.STREET.level
            val cameraUpdate: CameraUpdate = CameraUpdateFactory.newLatLngZoom(latLngList[0], currentZoom)
            mMap?.moveCamera(cameraUpdate)
        } else {
            val screenWidth = mContext.resources.displayMetrics.widthPixels
            val screenHeight = mContext.resources.displayMetrics.heightPixels
            val minScreenSize = if (screenWidth > screenHeight) screenHeight else screenWidth
            // Padding is a quarter of the shorter screen side. For example, 1080×2340 px gives 270
            // px.
            val padding: Int = (minScreenSize * 0.25).toInt()
            val builder = LatLngBounds.Builder()
            for (latLng in latLngList) {
                builder.include(latLng)
            }
            val bounds = builder.build()
            val cameraUpdate: CameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, padding)
            mMap?.animateCamera(cameraUpdate)
        }

    }


    /**
     * The listeners are set on the collection, so only markers in this collection trigger them.
     */
    @SuppressLint("PotentialBehaviorOverride")
    private fun setListener() {
        //pin點擊
        mCollection?.setOnMarkerClickListener(GoogleMap.OnMarkerClickListener { marker ->
            val tsdDataModel = marker?.tag

            // Markers whose tag is not a stop model are ignored, but the click is still consumed.
            if(tsdDataModel is ItineraryInfoTsdDataModel)
            {
                mClickMarkerListener?.invoke(tsdDataModel)
            }
            // Returning true consumes the click, so the map's default centering and info-window
            // popup do not happen.
            true
        })
        //pin的InfoWindow點擊
        mCollection?.setOnInfoWindowClickListener(GoogleMap.OnInfoWindowClickListener {marker ->
            val tsdDataModel = marker.tag
            if(tsdDataModel is ItineraryInfoTsdDataModel)
            {
                mClickInfoWindowListener?.invoke(tsdDataModel)
            }
        })

    }

    /**
     *  更新標記點的動作
     */
    private fun updateMarkerIcon(marker: Marker, tsdMarker: ItineraryInfoTsdDataModel) {
        marker.setIcon(getMarkerBitmap(tsdMarker))
    }


    //--------------------------------------------------------------------------------

    internal fun setTSDMarkers(tsdList: MutableList<ItineraryInfoTsdDataModel>, isShowRoute: Boolean) {
        // Set before the rebuild, so the polylines are drawn or skipped by the new state.
        mIsShowRoute = isShowRoute
        clearMarkers()
        clearPolyLine()
        mTSDList.clear()
        // Copies the items, so later changes to the caller's list do not reach the service.
        mTSDList.addAll(tsdList)
        productionMarkerAndPolyLine()
        setFocusTSDMarkers()
    }


    internal fun setMap(map: GoogleMap, clusterManager: ClusterManager<*>) {
        mMap = map
        // Each call creates a fresh collection on the cluster manager's MarkerManager. The
        // listeners below are attached to it.
        mCollection = clusterManager.markerManager.Collection()
        setListener()
        // A copy is passed because setTSDMarkers clears mTSDList before adding the items. Passing
        // mTSDList itself would leave the service empty.
        setTSDMarkers(mTSDList.toMutableList(), mIsShowRoute)
    }


    internal fun setRouteState(isShow: Boolean) {
        mIsShowRoute = isShow
        //畫路線
        if (isShow) {
            // Cleared first, so turning routes on twice does not stack duplicate polylines.
            clearPolyLine()
            //畫路線(詳細路線)
            mPolylineOptionsList.map {
                mMap?.addPolyline(it)?.let {poll ->
                    mPolyline.add(poll)
                }
            }
            //畫路線(詳細路線) 白底
            mWhitePolylineOptionsList.map {
                mMap?.addPolyline(it)?.let {poll ->
                    mWhitePolyline.add(poll)
                }
            }

        } else {
            // Hiding removes the lines from the map but keeps the references. The cached options
            // let them be redrawn.
            mPolyline.forEach {
                it.remove()
            }
            mWhitePolyline.forEach {
                it.remove()
            }
        }

    }


    internal fun setFocusMarkerState(tsdMarker: ItineraryInfoTsdDataModel) {
        // Focusing the already focused stop only makes sure its info window is shown.
        if (mFocusedTSD?.tsdId == tsdMarker.tsdId) {
            showInfoWindow(tsdMarker)
            return
        } else {
            //將當前focus其他InfoWindow隱藏
            mCollection?.markers?.filter { it.isInfoWindowShown }?.forEach {
                it.hideInfoWindow()
            }
        }

        // The previous focus is restored only if its stop is still in the current list. After a
        // list replacement it may be missing, and then nothing is restored.
        val nowFocusMarker = mTSDList.firstOrNull { tsdMarker -> tsdMarker.tsdId == mFocusedTSD?.tsdId }//marker實體
        nowFocusMarker?.let {
            mCollection?.markers?.firstOrNull { marker -> (marker.tag as? ItineraryInfoTsdDataModel)?.tsdId == nowFocusMarker.tsdId }?.let { marker ->
                updateMarkerIcon(marker, nowFocusMarker)
                marker.zIndex = 1.0f
            }
        }


        //設置新marker的focus
        this.mFocusedTSD = tsdMarker
        // The new stop must exist in mTSDList and have a tagged marker, or no marker is raised,
        // although mFocusedTSD is updated anyway.
        val currentMarkerData = mTSDList.firstOrNull { marker -> marker.tsdId == tsdMarker.tsdId }//marker實體
       currentMarkerData?.let { tsdMarker ->
            mCollection?.markers?.firstOrNull { marker -> (marker.tag as? ItineraryInfoTsdDataModel)?.tsdId == tsdMarker.tsdId }?.let { marker ->
                updateMarkerIcon(marker, tsdMarker)
                marker.zIndex = 2.0f
                showInfoWindow(tsdMarker)
            }
        }

    }


    @SuppressLint("PotentialBehaviorOverride")
    internal fun showInfoWindow(tsdMarker: ItineraryInfoTsdDataModel) {
        mCollection?.markers?.firstOrNull { marker -> (marker.tag as? ItineraryInfoTsdDataModel)?.tsdId == tsdMarker.tsdId }?.let { marker ->
            try {
                // Sets the adapter for the whole map on each call, before the window opens. Any
                // exception from showing it is only printed.
                mMap?.setInfoWindowAdapter(POIMarkerInfoWindow(mContext, null))
                if (marker.isInfoWindowShown) return
                marker.showInfoWindow()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    /**
     * The Marker list is only emptied here. Removing the markers from the map happens through
     * mCollection.clear().
     */
    internal fun releaseResource() {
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



    companion object {
        /**
         * Creates the service with the same arguments as the constructor, and setMap must still be
         * called before anything is drawn.
         */
        fun init(context: Context , map: GoogleMap? , clickMarkerListener: ((ItineraryInfoTsdDataModel) -> Unit)? = null, clickInfoWindowListener: ((ItineraryInfoTsdDataModel) -> Unit)? = null) : TSDMarkerService {
            return TSDMarkerService(context , map , clickMarkerListener , clickInfoWindowListener)
        }
    }



}
