/*
 * Links map camera moves, marker taps and pull-to-refresh to the page's view model and marker
 * service.
 */
package com.dalvoza.chicTrip.UI.PlayList.SelfCollectListDetail

import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.explore.model.PoiObject
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.dalvoza.chicTrip.Enum.SheetViewStateEnum
import com.dalvoza.chicTrip.UI.PlayList.OthersCollectListDetail.DataModel.CollectListDetailOverviewObject
import kotlinx.coroutines.launch

internal class SelfCollectMapListener(private val fragment: SelfCollectListDetailFragment) :
    GoogleMap.OnCameraMoveListener,
    GoogleMap.OnMarkerClickListener,
    SwipeRefreshLayout.OnRefreshListener {

    override fun onCameraMove() {
        // A camera move expands the sheet to full height only while loading and when the last
        // sheet state is HALF_VIEW. Other states are left alone.
        if (fragment.viewModel.isLoading && fragment.viewModel.sheetViewStateFlow.replayCache.lastOrNull() ==
            SheetViewStateEnum.HALF_VIEW
        ) {
            fragment.lifecycleScope.launch {
                fragment.fillSheet()
            }
        }
    }

    override fun onMarkerClick(marker: Marker): Boolean {
        var used = false
        val tag = marker.tag
        // Only markers tagged with a PoiObject are handled. The POI becomes selectedPoi, and
        // returning true stops the map's default marker behaviour. Other markers return false.
        if (tag !is PoiObject) {
            used = false
        } else {
            fragment.viewModel.selectedPoi.value = tag
            used = true
        }
        return used
    }

    /**
     * Releases the markers and resets edit mode, overview, POI list and selection to their
     * defaults before refetching data and the share link, so the page restarts from an empty
     * state.
     */
    override fun onRefresh() {
        fragment.mCollectListPOIMarkerService.releaseResource()
        fragment.viewModel.apply {
            editMode.value = false
            overviewState.value = CollectListDetailOverviewObject()
            poiList.value = arrayListOf()
            selectionEnabled.value = true
        }
        fragment.refreshDataIfRequired()
        fragment.fetchShareLink()
    }
}
