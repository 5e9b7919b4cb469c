/*
 * Handles a selected POI by hiding the keyboard, then starting a new coroutine that drops the
 * custom marker, focuses the POI, centres it in the list and moves the camera to it.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment

import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.model.LatLng
import com.dalvoza.chicTrip.BaseUnit.BaseLinearLayoutManager
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Main.MainActivity.MainActivity
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mg.PoiItem

internal suspend fun onPoiSelected(fragment: HomeFragment, poi: PoiItem) {
    (fragment.requireActivity() as MainActivity).clearEditTextFocusIfPresent()
    FunctionService.hideKeyboard(fragment.requireActivity())
    withContext(Dispatchers.IO) {
        delay(100)
    }

    // launch returns at once, so the caller does not wait for the scroll or the camera move.
    fragment.lifecycleScope.launch {
        withContext(Dispatchers.Main) {
            fragment.poiMarker?.remove()
            fragment.poiMarker = null
        }

        withContext(Dispatchers.Main) {
            if (fragment.poiRenderer?.isFocusPoi(poi.poiId) == true) {
                // This leaves only the block: an already focused POI skips refocus and scrolling,
                // but the camera still moves.
                return@withContext
            }
            fragment.poiRenderer?.clearFocusPoi()
            fragment.poiRenderer?.setFocusPoi(poi.poiId)
            val scrollPadding = fragment.resources.getDimensionPixelSize(R.dimen._5sdp)
            // A 1080 px list, a 700 px item and 12 px padding give an offset of (1080 - 700 - 24)
            // / 2 = 178.
            val itemWidth = fragment.resources.getDimensionPixelSize(R.dimen._270sdp)
            // Offset that centers the selected item in the list
            val padding = (fragment.mBinding().poiRecyclerView.width - itemWidth - scrollPadding - scrollPadding) / 2
            val position = fragment.poiAdapter?.dataList?.indexOfFirst { it.poiId == poi.poiId }
            // A null position or -1 (POI not in the list) skips the scroll.
            if (position != null && position != -1) {
                (fragment.mBinding().poiRecyclerView.layoutManager as BaseLinearLayoutManager).scrollToPositionWithOffset(position, padding)
            }
        }
        // Zoom is at least 14: 10 becomes 14, while 16 stays 16.
        fragment.googleMapFragment().setMapFocusCamera(
            LatLng(poi.latitude, poi.longitude),
            14f.coerceAtLeast(fragment.googleMapFragment().mapZoomLevel), true
        )
    }
}
