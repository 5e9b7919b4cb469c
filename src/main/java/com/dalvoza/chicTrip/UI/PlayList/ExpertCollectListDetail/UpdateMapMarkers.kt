/*
 * Only suspends the caller for 500 ms; it touches no markers.
 */
package com.dalvoza.chicTrip.UI.PlayList.ExpertCollectListDetail

import kotlinx.coroutines.delay

suspend fun updateMapMarkers() {
    delay(500L)
}
