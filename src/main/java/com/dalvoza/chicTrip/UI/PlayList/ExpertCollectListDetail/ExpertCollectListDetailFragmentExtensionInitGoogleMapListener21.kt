/*
 * Suspends to emit COLLAPSE_VIEW into the view model's sheetViewStateEvents for map events.
 */
package com.dalvoza.chicTrip.UI.PlayList.ExpertCollectListDetail

import com.dalvoza.chicTrip.Enum.SheetViewStateEnum

internal suspend fun ExpertCollectListDetailFragment.emitMapCollapseViewState() {
    viewModel.sheetViewStateEvents.emit(SheetViewStateEnum.COLLAPSE_VIEW)
}
