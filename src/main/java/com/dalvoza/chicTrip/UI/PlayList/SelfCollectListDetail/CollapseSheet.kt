/*
 * Pushes COLLAPSE_VIEW into the view model's sheet state flow, suspending whenever emit suspends.
 */
package com.dalvoza.chicTrip.UI.PlayList.SelfCollectListDetail

import com.dalvoza.chicTrip.Enum.SheetViewStateEnum

internal suspend fun SelfCollectListDetailFragment.collapseSheet() {

    viewModel.sheetViewStateFlow.emit(
        SheetViewStateEnum.COLLAPSE_VIEW
    )
}
