/*
 * Maps a sheet's vertical position to a fill, half or collapse state and emits it on the view
 * model's flow from a lifecycle-bound coroutine.
 */
package com.dalvoza.chicTrip.UI.PlayList.SelfCollectListDetail

import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.Enum.SheetViewStateEnum
import kotlinx.coroutines.launch

fun SelfCollectListDetailFragment.setCardViewSheetState(yPosition: Float, fillFlag: Int, collapseFlag: Int) {
    lifecycleScope.launch {
        val sheetViewStateFlow = viewModel.sheetViewStateFlow
        // Fill is tested first, so with fillFlag 200 and collapseFlag 800, y 200 gives FILL, 801
        // COLLAPSE and 500 HALF.
        when {
            yPosition <= fillFlag -> sheetViewStateFlow.emit(SheetViewStateEnum.FILL_VIEW)
            yPosition > collapseFlag -> sheetViewStateFlow.emit(SheetViewStateEnum.COLLAPSE_VIEW)
            else -> sheetViewStateFlow.emit(SheetViewStateEnum.HALF_VIEW)
        }
    }
}
