/*
 * When the app bar expands while the first page is shown, switches the sheet state to FILL_VIEW
 * unless the latest replayed state already is that.
 */
package com.dalvoza.chicTrip.UI.ExpertItineraryDetail

import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.Enum.SheetViewStateEnum
import kotlinx.coroutines.launch

internal fun ExpertItineraryDetailFragment.onAppBarLayoutExpanded() {
    val responseTag = tag
    if (currentPage == 0) {
        val sheetViewState = viewModel.sheetStateFlow.replayCache.last()
        if (sheetViewState != SheetViewStateEnum.FILL_VIEW) {
            lifecycleScope.launch {
                viewModel.sheetStateFlow.emit(SheetViewStateEnum.FILL_VIEW)
            }
        }
    }
}
