/*
 * Pushes FILL_VIEW into the view model's sheet state flow from a coroutine.
 */
package com.dalvoza.chicTrip.UI.ExpertItineraryDetail

import com.dalvoza.chicTrip.Enum.SheetViewStateEnum

internal suspend fun ExpertItineraryDetailFragment.emitFillView() {
    viewModel.sheetStateFlow.emit(SheetViewStateEnum.FILL_VIEW)
}
