/*
 * Turns a vertical position into a sheet state and emits it to the view model's sheet state flow.
 */
package com.dalvoza.chicTrip.UI.PlayList.OthersCollectListDetail

import com.dalvoza.chicTrip.Enum.SheetViewStateEnum

import kotlinx.coroutines.CoroutineScope

class SetCardViewSheetStateAction(private val yPosition: Float, private val fillFlag: Int, private val fragment: OthersCollectListDetailFragment, private val collapseFlag: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The tests run in order. For example, with fillFlag 300 and collapseFlag 1200: y 250
        // gives FILL_VIEW, y 1300 gives COLLAPSE_VIEW, and y 800 gives HALF_VIEW. If fillFlag is
        // not below collapseFlag, the first test wins.
        if (yPosition <= fillFlag) {
            fragment.viewModel.sheetViewStateFlow.emit(SheetViewStateEnum.FILL_VIEW)
        } else if (yPosition > collapseFlag) {
            fragment.viewModel.sheetViewStateFlow.emit(SheetViewStateEnum.COLLAPSE_VIEW)
        } else {
            fragment.viewModel.sheetViewStateFlow.emit(SheetViewStateEnum.HALF_VIEW)
        }
    }
}
