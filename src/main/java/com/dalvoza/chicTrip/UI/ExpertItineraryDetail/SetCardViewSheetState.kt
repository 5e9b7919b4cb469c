/*
 * Emits FILL_VIEW to the sheet state flow when yPosition is at most fillFlag, else COLLAPSE_VIEW.
 */
package com.dalvoza.chicTrip.UI.ExpertItineraryDetail

import com.dalvoza.chicTrip.Enum.SheetViewStateEnum

internal suspend fun ExpertItineraryDetailFragment.setCardViewSheetState(
    yPosition: Float,
    fillFlag: Int
) {
    // Equality fills: with fillFlag 200, y 200 fills, 201 collapses.
    if (yPosition <= fillFlag) {
        viewModel.sheetStateFlow.emit(SheetViewStateEnum.FILL_VIEW)
    } else {
        viewModel.sheetStateFlow.emit(SheetViewStateEnum.COLLAPSE_VIEW)
    }
}
