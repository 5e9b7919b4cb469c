package com.dalvoza.chicTrip.UI.PlayList.OthersCollectListDetail

import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.dalvoza.chicTrip.Enum.SheetViewStateEnum
import com.dalvoza.chicTrip.UI.PlayList.OthersCollectListDetail.DataModel.CollectListDetailOverviewObject
import app.explore.model.PoiObject
import kotlinx.coroutines.launch

// 負責使用者操作 Listener（Refresh、Marker、Camera）
class OthersCollectListDetailListener(
    private val fragment: OthersCollectListDetailFragment
) : GoogleMap.OnCameraMoveListener, SwipeRefreshLayout.OnRefreshListener, GoogleMap.OnMarkerClickListener {

    /**
     * Only reacts once viewModel reports initialized and the sheet is at half height; every camera
     * move in that state launches the switch to full view.
     */
    override fun onCameraMove() {
        if (fragment.viewModel.isInitialized && fragment.viewModel.sheetViewStateFlow.c()
                .O0() == SheetViewStateEnum.HALF_VIEW
        ) fragment.lifecycleScope.launch {
            fragment.mapOverlayClickThenGoFullView()
        }
    }

    /**
     * Markers and all view-model state are cleared before reloading, so old POIs and overview do
     * not show alongside the refreshed data.
     */
    override fun onRefresh() {
        with(fragment) {
            mCollectListPOIMarkerService.releaseResource()
            with(viewModel) {
                loadingState.value = true
                overviewState.value = CollectListDetailOverviewObject()
                poiListState.value = ArrayList()
                visibilityState.value = true
            }
            if (viewModel.hasMoreDataState.value == true) {
                triggerRefreshDataApi()
            }
            triggerGetShareLinkApi()
        }
    }

    /**
     * Returning true consumes the click, so the map's default marker behaviour does not run;
     * markers without a PoiObject tag fall through to it.
     */
    override fun onMarkerClick(marker: Marker): Boolean {
        if (marker.tag is PoiObject) {
            fragment.viewModel.selectedPoiState.k(marker.tag as PoiObject)
            return true
        }
        return false
    }
}
