/*
 * Collapses the sheet by emitting COLLAPSE_VIEW into the view model's sheet-state flow.
 */
package com.dalvoza.chicTrip.UI.PlayList.OthersCollectListDetail

import com.dalvoza.chicTrip.Enum.SheetViewStateEnum

internal suspend fun OthersCollectListDetailFragment.collapseSheetView() =
    viewModel.sheetViewStateFlow.emit(SheetViewStateEnum.COLLAPSE_VIEW)
