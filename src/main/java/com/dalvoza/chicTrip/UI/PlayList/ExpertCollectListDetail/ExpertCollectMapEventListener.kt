/*
 * Handles three user events of the detail screen's map and list. A refresh clears the loaded POIs
 * and reloads them, a camera move updates the sheet while it is expanded at half view, and a
 * marker tap publishes the tagged POI as the selection.
 */
package com.dalvoza.chicTrip.UI.PlayList.ExpertCollectListDetail

import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.dalvoza.chicTrip.Enum.SheetViewStateEnum
import app.explore.model.PoiObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Pull-to-refresh and map camera/marker listener of the expert collect list detail screen.
 */
class ExpertCollectMapEventListener(private val fragment: ExpertCollectListDetailFragment) :
    SwipeRefreshLayout.OnRefreshListener,
    GoogleMap.OnCameraMoveListener,
    GoogleMap.OnMarkerClickListener {
    /**
     * Markers are released and the list, item count and flags are reset before the reload starts
     * on the IO dispatcher, so the reload begins from an empty list and a count of zero.
     */
    override fun onRefresh() {
        fragment.poiMarkerService.releaseResource()
        fragment.viewModel.apply {
            isBusy.value = true
            poiList.value = arrayListOf()
            itemCount = 0
            isLoading.value = true
        }
        fragment.lifecycleScope.launch(context = Dispatchers.IO) { triggerRefreshDataApi(fragment = fragment) }
    }

    override fun onCameraMove() {
        // This reads the last replayed sheet state, so at least one state must have been emitted
        // before the camera moves.
        if (fragment.viewModel.isExpanded && fragment.viewModel.sheetViewStateEvents.replayCache.last() == SheetViewStateEnum.HALF_VIEW) fragment.lifecycleScope.launch(
            block = { fragment.onCameraMoveSheetUpdate(fragment) })
    }

    override fun onMarkerClick(marker: Marker): Boolean {
        return when (val tag = marker.tag) {
            // A tag that is not a PoiObject returns false, so the map's default marker handling
            // runs. A POI tag consumes the tap.
            !is PoiObject -> false

            else -> {
                fragment.viewModel.selectedPoi.tryEmit(tag)
                true
            }
        }
    }
}
