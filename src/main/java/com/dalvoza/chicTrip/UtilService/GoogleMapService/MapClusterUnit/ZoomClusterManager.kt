/*
 * Extends the cluster manager so that each time the camera comes to rest it records whether the
 * zoom is below a fixed level. It then calls an optional callback, which can read the updated
 * shouldClusterZoom value.
 */
package com.dalvoza.chicTrip.UtilService.GoogleMapService.MapClusterUnit

import android.content.Context
import com.google.android.gms.maps.GoogleMap
import com.google.maps.android.clustering.ClusterItem
import com.google.maps.android.clustering.ClusterManager

open class ZoomClusterManager<T : ClusterItem>( private val context: Context,
                                                private val map:GoogleMap?,
                                                private val idleListener: (() -> Unit)? = null
) :ClusterManager<T>(context,map) {

    companion object {
        const val CLUSTER_MAX_ZOOM_LEVEL = 14f
    }

    private var _shouldClusterZoom = true

    val shouldClusterZoom: Boolean get() { return _shouldClusterZoom }


    override fun onCameraIdle() {
        super.onCameraIdle()

        val cameraZoom: Float? =  map?.cameraPosition?.zoom
        // The comparison is strictly below 14, so a zoom of 13.9 gives true and 14.0 gives false;
        // the flag is set before the callback runs.
        _shouldClusterZoom = cameraZoom!! < CLUSTER_MAX_ZOOM_LEVEL
        idleListener?.invoke()
    }


}
