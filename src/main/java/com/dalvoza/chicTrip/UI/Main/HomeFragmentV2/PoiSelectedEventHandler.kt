/*
 * Reacts to a POI collect event. It first marks the map POI state visible, then either opens the
 * add-to-itinerary dialog or shows a collected message. When the event lists the current nearby
 * playlist, it also reloads the nearby results and keeps that playlist and its sort.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragmentV2

import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.CustomPoi.PoiSelectedEvent
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryListOptionsFragment.DataModel.ItineraryListOptionModel
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryListOptionsFragment.DataModel.ItineraryListOptionsEnum
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryListOptionsFragment.ItineraryListFragmentFactory
import poi.MapPoiState

/**
 * 描述：
 * - 處理 POI 收藏狀態事件的輔助函式。
 * - 需加入行程時開啟加入行程對話框；收藏成功時顯示訊息，若事件包含目前 playlist 則重新查詢 nearby。
 */
fun HomeFragmentV2.handlePoiSelectedEvent(event: Any?) {
    // Any other type, null included, is ignored.
    if (event !is PoiSelectedEvent) {
        return
    }
    viewModel.mapPoiStateSubject.onNext(MapPoiState().apply {
        visible = true
    })

    val addToItinerary = event.addToItinerary
    val isRemoval = event.isRemoval
    // A removal event matches neither branch, so only the visibility update above runs.
    when {
        addToItinerary && !isRemoval -> {
            (requireActivity() as BaseActivity).showDialogFragment(
                ItineraryListFragmentFactory.newInstance(
                    ItineraryListOptionsEnum.FIND_NEARBY_POI_ADD_ITINERARY,
                    ItineraryListOptionModel(event.poiId, event.poiName, event.longitude, event.latitude)
                ),
                4100
            )
        }

        !isRemoval -> {
            showMessageSnackBar(
                R.drawable.icon_collected_success,
                requireContext().getString(R.string.collect_hint)
            )
            // The reload happens only when the collected POI belongs to the playlist that the
            // nearby request is showing.
            if (event.playlistIds.contains(viewModel.nearbyRequest.playlistId)) {
                // The sort and playlist are read before the reset and written back after it, so
                // the reload keeps them.
                val mode = viewModel.nearbyRequest.sortModel
                val playlistId = viewModel.nearbyRequest.playlistId
                viewModel.resetNearbyRequest()
                viewModel.nearbyRequest.apply {
                    sortModel = mode
                    this.playlistId = playlistId
                }
                // Emitting true here requests the new nearby query.
                viewModel.loadingSubject.onNext(true)
            }
        }
    }
}
