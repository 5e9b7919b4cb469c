/*
 * Forwards camera idle to the cluster manager, then clusters markers only at zoom 14 or below.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.MapToFindAttractionsFragment

fun MapToFindAttractionsFragment.handleCameraIdle() {
    clusterManager.onCameraIdle()
    if (zoomLevel > 14f) poiRenderer?.setMarkersToCluster(false) else poiRenderer?.setMarkersToCluster(
        true
    )
}
