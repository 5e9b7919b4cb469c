/*
 * Maps a vertical sheet position to a view state event. A position at or below fillFlag gives
 * FILL_VIEW, one above collapseFlag gives COLLAPSE_VIEW, and anything between gives HALF_VIEW.
 */
package com.dalvoza.chicTrip.UI.PlayList.ExpertCollectListDetail

import com.dalvoza.chicTrip.Enum.SheetViewStateEnum

internal suspend inline fun emitSheetViewState(yPosition: Float, fillFlag: Int, collapseFlag: Int, fragment: ExpertCollectListDetailFragment) {
    when {
        // With fillFlag 200 and collapseFlag 900, a position of 150 fills, 900 halves and 901
        // collapses.
        yPosition <= fillFlag -> {
            fragment.viewModel.sheetViewStateEvents.emit(SheetViewStateEnum.FILL_VIEW)
        }
        yPosition > collapseFlag -> {
            fragment.viewModel.sheetViewStateEvents.emit(SheetViewStateEnum.COLLAPSE_VIEW)
        }
        else -> {
            fragment.viewModel.sheetViewStateEvents.emit(SheetViewStateEnum.HALF_VIEW)
        }
    }
}
