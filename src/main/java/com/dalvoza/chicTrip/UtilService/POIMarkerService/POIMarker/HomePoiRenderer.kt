/*
 * Draws points and clusters on a Google map, with a switch that shows every point on its own. Each
 * point marker gets a bitmap of a POIMapMarker view, styled as selected when its id equals
 * mFocusPoiId. Clusters get a count badge from one shared IconGenerator. onClusterItemRendered
 * tags each marker with its point, and setFocusPoi and clearFocusPoi rely on that tag to find the
 * marker, restyle it and open its info window. The marker, option and view lists only grow until
 * clearAll empties them.
 */
package com.dalvoza.chicTrip.UtilService.POIMarkerService.POIMarker

import android.annotation.SuppressLint
import android.content.Context
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.UtilService.GoogleMapService.MapClusterUnit.ZoomClusterManager
import androidx.core.content.ContextCompat
import app.explore.model.PoiObject
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import com.google.maps.android.ui.IconGenerator

/**
 * function: 覆寫 shouldRenderAsCluster()，並在其中加上當前縮放模式作為判斷
 */

class HomePoiRenderer(
    private val mContext: Context,
    private val mMap: GoogleMap,
    private val clusterManager: ZoomClusterManager<PoiObject>
) : DefaultClusterRenderer<PoiObject>(mContext, mMap, clusterManager) {

    /**
     * Built once at construction and reused for every cluster icon, so style, background and
     * padding are set only here.
     */
    private val mClusterGenerator: IconGenerator = initGenerator()

    /**
     * Gains one entry per onClusterItemRendered call and is emptied only by clearAll, so a marker
     * rendered twice is listed twice.
     */
    var mPOIMarkerList: ArrayList<Marker> = arrayListOf()
    var mPOIMarkerOptionsList: ArrayList<MarkerOptions> = arrayListOf()
    var mPOIMarkerCustomViewList: ArrayList<POIMapMarker> = arrayListOf()

    private var mFocusPoiId: String? = null
    private var mShouldCluster = true

    /**
     * Each call builds a fresh POIMapMarker and picks the selected or normal style by comparing
     * the id with mFocusPoiId at that moment. It records the view, then returns it drawn as a
     * bitmap.
     */
    private fun getMarkerBitmap(poi: PoiObject): BitmapDescriptor? {
        POIMapMarker(mContext, poi).apply {
            if (poi.id == mFocusPoiId) setSelectedMarker() else setNormalMarker()
        }.also {
            it.view.rootView.tag = poi
            mPOIMarkerCustomViewList.add(it)
        }.also { markerCustomView ->
            val markerBitMap = FunctionService.getBitmapFromView(markerCustomView.view)
            return markerBitMap
        }
    }

    private fun initGenerator(): IconGenerator =
        IconGenerator(mContext).let {
            it.setTextAppearance(R.style.ClusterIconStyle)
            it.setBackground(
                ContextCompat.getDrawable(
                    mContext, R.drawable.background_research_point
                )
            )
            val mDimen = mContext.resources.getDimensionPixelSize(R.dimen._12sdp)
            it.setContentPadding(mDimen, 0, mDimen, 0)
            return@let it
        }

    fun clearAll() {
        mPOIMarkerCustomViewList.clear()
        mPOIMarkerList.clear()
        mPOIMarkerOptionsList.clear()
    }

    fun clearFocusPoi() {
        try {
            // A marker whose tag is null or not a PoiObject makes this cast throw. The catch then
            // ends the search with no icon changed and mFocusPoiId still set.
            clusterManager.markerCollection.markers
                .find { (it.tag as PoiObject).id == mFocusPoiId }
                ?.let { marker ->
                    (marker.tag as PoiObject).let { poi ->
                        mFocusPoiId = null
                        // mFocusPoiId is cleared just before this so that getMarkerBitmap picks
                        // the normal style.
                        marker.setIcon(getMarkerBitmap(poi))
                    }
                }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 依Cluster內包含Marker的數量顯示聚類大小
     */
    public override fun getDescriptorForCluster(cluster: Cluster<PoiObject>): BitmapDescriptor =
        String.format("%02d", cluster.size).let {
            // The count is zero-padded to two digits: a cluster of 7 reads "07", while 123 keeps
            // all three digits.
            val clusterBitmap = mClusterGenerator.makeIcon(it)
            return@let BitmapDescriptorFactory.fromBitmap(clusterBitmap)
        }

    fun isFocusPoi(poiId: String): Boolean =
        mFocusPoiId == poiId

    /**
     * 在cluster創建前
     */
    public override fun onBeforeClusterItemRendered(poi: PoiObject, markerOptions: MarkerOptions) {
        markerOptions.title(poi.name)
        markerOptions.position(LatLng(poi.latitude, poi.longitude))
        // Every render builds a new icon and view, so mPOIMarkerCustomViewList grows by one on
        // each call.
        markerOptions.icon(getMarkerBitmap(poi))
        markerOptions.snippet(mContext.getString(R.string.poi_marker_snippet))
        mPOIMarkerOptionsList.add(markerOptions)
    }

    /**
     * 在cluster創建前
     */
    public override fun onBeforeClusterRendered(cluster: Cluster<PoiObject>, markerOptions: MarkerOptions) {
        String.format("%02d", cluster.size).let {
            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(mClusterGenerator.makeIcon(it)))
        }
    }

    @SuppressLint("PotentialBehaviorOverride")
    fun setFocusPoi(poiId: String) {
        // A new POIInfoWindow is installed on each call, replacing whatever adapter the map held.
        mMap.setInfoWindowAdapter(POIInfoWindow(mContext))
        // Stored before the marker search so getMarkerBitmap below gives the selected style. It
        // also lets onClusterItemRendered match a marker drawn later, even when none exists for
        // this id yet.
        mFocusPoiId = poiId
        try {
            clusterManager.markerCollection.markers
                .find { (it.tag as PoiObject).id == poiId }
                ?.let { marker ->
                    (marker.tag as PoiObject).let { poi ->
                        marker.setIcon(getMarkerBitmap(poi))
                        marker.snippet = mContext.getString(R.string.poi_marker_snippet)
                        marker.showInfoWindow()
                    }
                }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setMarkersToCluster(toCluster: Boolean) {
        // Only read when shouldRenderAsCluster is next called; nothing here forces the map to
        // redraw.
        mShouldCluster = toCluster
    }

    public override fun shouldRenderAsCluster(cluster: Cluster<PoiObject>): Boolean {
        // Clusters only when the base rule allows it, the manager's zoom flag is on and
        // setMarkersToCluster has not turned clustering off. Otherwise
        // every item is drawn as its own marker.
        return mShouldCluster && super.shouldRenderAsCluster(cluster) && clusterManager.shouldClusterZoom
    }

    @SuppressLint("PotentialBehaviorOverride")
    public override fun onClusterItemRendered(clusterItem: PoiObject, marker: Marker) {
        mMap.setInfoWindowAdapter(POIInfoWindow(mContext))
        // This tag is what setFocusPoi, clearFocusPoi and POIInfoWindow read back as a PoiObject.
        marker.tag = clusterItem
        mPOIMarkerList.add(marker)
        // Reopens the info window when the focused point is drawn again, for example after the map
        // reclusters.
        if (clusterItem.id == mFocusPoiId) {
            try {
                marker.snippet = mContext.getString(R.string.poi_marker_snippet)
                marker.showInfoWindow()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
