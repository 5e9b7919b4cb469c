/*
 * Emits COLLAPSE_VIEW into the view model's sheet state flow, so it must run inside a coroutine.
 */
package com.dalvoza.chicTrip.UI.ExpertItineraryDetail

import com.dalvoza.chicTrip.Enum.SheetViewStateEnum

internal suspend fun ExpertItineraryDetailFragment.emitCollapseViewFromClick() {
    viewModel.sheetStateFlow.emit(SheetViewStateEnum.COLLAPSE_VIEW)
}
