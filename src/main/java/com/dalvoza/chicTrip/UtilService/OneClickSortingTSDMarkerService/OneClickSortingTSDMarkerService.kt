/*
 * Turns a list of result models into numbered map markers, plus optional grey straight segments
 * joining consecutive stops on a GoogleMap. setTSDMarkers is the entry point. It removes what was
 * drawn before, stores the list sorted by sort, builds MarkerOptions and PolylineOptions, and adds
 * them to the map. The built options are kept, so setRouteState can redraw the route without
 * rebuilding it. With a null map, options are still built, but nothing is added or tracked.
 */
package com.dalvoza.chicTrip.UtilService.OneClickSortingTSDMarkerService

import android.content.Context
import androidx.core.content.ContextCompat
import com.dalvoza.chicTrip.R
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.JointType
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.gms.maps.model.RoundCap
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment.GenerateOneClickSortingResultFragment.DataModel.OneClickSortingGenerateResultTSDModel
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.UtilService.OneClickSortingTSDMarkerService.TSDMarker.SortingTSDMarker

/** 管理[GoogleMap]中的[Marker]與[Polyline] */
internal class OneClickSortingTSDMarkerService(private val mContext: Context, private val mMap: GoogleMap? = null) {

    private val TAG = "OneClickSortingTSDMarkerService"

    /**
     * Stops sorted ascending by sort; marker tags and segment order both follow this order.
     */
    private var mTSDList: MutableList<OneClickSortingGenerateResultTSDModel> = mutableListOf()
    /**
     * Markers actually added to the map, in the same order as mMarkerOptionsList, kept so they can
     * be removed later.
     */
    private var mTSDMarkers: MutableList<Marker> = mutableListOf()
    private val mPolyline: MutableList<Polyline> = mutableListOf()
    private val mMarkerOptionsList: MutableList<MarkerOptions> = mutableListOf()
    /**
     * One entry per consecutive pair of stops, so n stops give n-1 entries and a single stop gives
     * none.
     */
    private val mPolylineOptionsList: MutableList<PolylineOptions> = mutableListOf()
    /**
     * Decides whether productionMarkerAndPolyLine adds the segments to the map right after
     * building them.
     */
    private var mIsShowRoute = false

    companion object {
        fun init(context: Context, map: GoogleMap?): OneClickSortingTSDMarkerService {
            return OneClickSortingTSDMarkerService(context, map)
        }
    }

    internal fun setTSDMarkers(tsdList: List<OneClickSortingGenerateResultTSDModel>, isShowRoute: Boolean) {
        mIsShowRoute = isShowRoute
        // Old markers and lines are removed before the list is replaced; otherwise they would stay
        // on the map with nothing tracking them.
        clearMarkers()
        clearPolyLine()
        mTSDList.clear()
        // sortedBy is stable, so stops with equal sort values keep their input order.
        mTSDList.addAll(tsdList.sortedBy { it.sort })
        productionMarkerAndPolyLine()
    }

    private fun clearMarkers() {
        mTSDMarkers.forEach { marker -> marker.remove() }
        mTSDMarkers.clear()
    }

    private fun clearPolyLine() {
        mPolyline.forEach {
            it.remove()
        }
        mPolyline.clear()
    }

    /**
     * Renders a SortingTSDMarker for the model and converts its root view into the bitmap used as
     * the marker icon.
     */
    private fun getMarkerBitmap(tsd: OneClickSortingGenerateResultTSDModel): BitmapDescriptor? {
        return SortingTSDMarker(mContext).apply {
            setView(tsd)
        }.run {
            FunctionService.getBitmapFromView(getView())
        }
    }

    /**
     * The title is the stop name, and zIndex 1 lifts the marker above overlays left at the default
     * z-index.
     */
    private fun getMarkerOptions(tsd: OneClickSortingGenerateResultTSDModel): MarkerOptions {
        return SortingTSDMarker(mContext).apply {
            setView(tsd)
        }.run {
            MarkerOptions().apply {
                position(LatLng(tsd.latitude, tsd.longitude))
                icon(getMarkerBitmap(tsd))
                snippet("")
                title(tsd.name)
                zIndex(1.0f)
            }
        }
    }

    /**
     * Geodesic makes each two-point segment follow the earth's curvature; round joints and caps
     * soften its ends.
     */
    private fun getPolylineOptions(options: MutableList<LatLng>): PolylineOptions {
        return PolylineOptions().apply {
            clickable(false)
            width(8f)
            color(ContextCompat.getColor(mContext, R.color.hex_A1A1A1))
            geodesic(true)
            jointType(JointType.ROUND)
            startCap(RoundCap())
            endCap(RoundCap())
            addAll(options)
        }
    }

    private fun productionMarkerAndPolyLine() {
        mMarkerOptionsList.clear()
        mPolylineOptionsList.clear()

        // For index 0, getOrNull(-1) is null, so no segment ends at the first stop. For example,
        // stops A, B and C give segments A-B and B-C.
        mTSDList.forEachIndexed { index, tsdModel ->
            val markerOptions = getMarkerOptions(tsdModel)
            mMarkerOptionsList.add(markerOptions)
            val options = mutableListOf<LatLng>()
            mTSDList.getOrNull(index - 1)?.let {
                options.add(LatLng(it.latitude, it.longitude))
                options.add(LatLng(tsdModel.latitude, tsdModel.longitude))
                val polylineOptions = getPolylineOptions(options)
                mPolylineOptionsList.add(polylineOptions)
            }
        }

        // Each marker gets its stop model as tag, matched by index, so code handling the marker
        // can read the stop back from it.
        mMarkerOptionsList.forEachIndexed { index, options ->
            mMap?.addMarker(options)?.apply {
                tag = mTSDList.getOrNull(index)
                mTSDMarkers.add(this)
            }
        }

        // When the route is hidden, the options are still kept, so setRouteState(true) can draw it
        // later.
        if (!mIsShowRoute) return
        mPolylineOptionsList.forEach { options ->
            mMap?.addPolyline(options)?.apply {
                mPolyline.add(this)
            }
        }
    }

    /** 清除所有資源 */
    internal fun releaseResource() {
        // Drawn segments are removed from the map through clearPolyLine; the other lists are only
        // emptied.
        mTSDMarkers.clear()
        clearPolyLine()
        mPolyline.clear()
        mMarkerOptionsList.clear()
        mPolylineOptionsList.clear()
        mTSDList.clear()
    }

    /** 顯示對應模式路線 */
    internal fun setRouteState(isShow: Boolean) {
        if (isShow) {
            // Clearing first keeps a second copy of segments already on the map from being drawn.
            clearPolyLine()
            mPolylineOptionsList.forEach { options ->
                mMap?.addPolyline(options)?.apply {
                    mPolyline.add(this)
                }
            }
        } else {
            // Removes the drawn segments from the map; mPolylineOptionsList is untouched, so the
            // route can be shown again.
            mPolyline.forEach {
                it.remove()
            }
        }
    }
}
