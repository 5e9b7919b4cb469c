/*
 * Emits the same COLLAPSE_VIEW state as collapseSheetView. Because it is suspend, it must be
 * called from a coroutine.
 */
package com.dalvoza.chicTrip.UI.PlayList.OthersCollectListDetail

import com.dalvoza.chicTrip.Enum.SheetViewStateEnum

internal suspend fun OthersCollectListDetailFragment.collapseSheetViewOnMapListener() =
    viewModel.sheetViewStateFlow.emit(
        SheetViewStateEnum.COLLAPSE_VIEW
    )
