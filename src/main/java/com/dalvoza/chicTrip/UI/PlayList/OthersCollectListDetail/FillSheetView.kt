/*
 * Expands the sheet fully by emitting FILL_VIEW into the view model's sheet-state flow.
 */
package com.dalvoza.chicTrip.UI.PlayList.OthersCollectListDetail

import com.dalvoza.chicTrip.Enum.SheetViewStateEnum

internal suspend fun OthersCollectListDetailFragment.fillSheetView() =
    viewModel.sheetViewStateFlow.emit(
        SheetViewStateEnum.FILL_VIEW
    )
