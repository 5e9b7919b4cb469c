/*
 * Suspends to emit COLLAPSE_VIEW into the view model's sheetViewStateEvents for item clicks.
 */
package com.dalvoza.chicTrip.UI.PlayList.ExpertCollectListDetail

import com.dalvoza.chicTrip.Enum.SheetViewStateEnum

internal suspend fun ExpertCollectListDetailFragment.emitItemCollapseViewState() {
    viewModel.sheetViewStateEvents.emit(SheetViewStateEnum.COLLAPSE_VIEW)
}
