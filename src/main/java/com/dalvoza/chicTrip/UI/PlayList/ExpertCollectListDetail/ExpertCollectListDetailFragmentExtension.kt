/*
 * Holds fragment helpers: one emits a collapse request into the view model's sheet state events.
 * The other adds POI markers and, only before initialization is done, refreshes the markers and
 * fits the camera.
 */
package com.dalvoza.chicTrip.UI.PlayList.ExpertCollectListDetail

import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.Enum.SheetViewStateEnum
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal suspend fun ExpertCollectListDetailFragment.emitCollapseViewState() {
  viewModel.sheetViewStateEvents.emit(SheetViewStateEnum.COLLAPSE_VIEW)
}

fun ExpertCollectListDetailFragment.updateMapMarkers(isInitializationDone: Boolean) {
    lifecycleScope.launch {
        poiMarkerService.addPOIs(viewModel.poiList.value)
        if (isInitializationDone) {
            return@launch
        }
        withContext(Dispatchers.Default) {
            // Calls the no-argument overload on Dispatchers.Default, not this function.
            updateMapMarkers()
        }

        // Runs only after the marker refresh returns.
        fitCameraToPoints()
    }
}
