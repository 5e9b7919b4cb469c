/*
 * Suspends to emit FILL_VIEW into the view model's sheetViewStateEvents, so callers need a
 * coroutine.
 */
package com.dalvoza.chicTrip.UI.PlayList.ExpertCollectListDetail

import com.dalvoza.chicTrip.Enum.SheetViewStateEnum

internal suspend fun ExpertCollectListDetailFragment.emitClickEventFillViewState() {
    viewModel.sheetViewStateEvents.emit(SheetViewStateEnum.FILL_VIEW)
}
