/*
 * Suspends to emit FILL_VIEW into the view model's sheetViewStateEvents for header clicks.
 */
package com.dalvoza.chicTrip.UI.PlayList.ExpertCollectListDetail

import com.dalvoza.chicTrip.Enum.SheetViewStateEnum

internal suspend fun ExpertCollectListDetailFragment.emitHeaderFillViewState() {
    viewModel.sheetViewStateEvents.emit(SheetViewStateEnum.FILL_VIEW)
}
