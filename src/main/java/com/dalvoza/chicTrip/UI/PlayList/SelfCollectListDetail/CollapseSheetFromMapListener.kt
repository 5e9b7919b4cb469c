/*
 * Emits the same COLLAPSE_VIEW state into the view model's sheet state flow that collapseSheet
 * does.
 */
package com.dalvoza.chicTrip.UI.PlayList.SelfCollectListDetail

import com.dalvoza.chicTrip.Enum.SheetViewStateEnum

internal suspend fun SelfCollectListDetailFragment.collapseSheetFromMapListener() {

    viewModel.sheetViewStateFlow.emit(
        SheetViewStateEnum.COLLAPSE_VIEW
    )
}
