package com.dalvoza.chicTrip.UI.PlayList.ExpertCollectListDetail

import com.dalvoza.chicTrip.Enum.SheetViewStateEnum

/**
 * Must be called from a coroutine, because emit can suspend.
 */
internal suspend fun ExpertCollectListDetailFragment.emitCollapseViewState() {
  viewModel.sheetViewStateEvents.emit(SheetViewStateEnum.COLLAPSE_VIEW)
}
