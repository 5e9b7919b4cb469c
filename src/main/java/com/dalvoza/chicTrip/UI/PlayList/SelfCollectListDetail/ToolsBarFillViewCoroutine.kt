/*
 * Suspend block that sets favoriteState to true and then emits FILL_VIEW on sheetViewStateFlow.
 */
package com.dalvoza.chicTrip.UI.PlayList.SelfCollectListDetail

import com.dalvoza.chicTrip.Enum.SheetViewStateEnum

import kotlinx.coroutines.CoroutineScope

class ToolsBarFillViewCoroutine(private val fragment: SelfCollectListDetailFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // Set before the emit, so a FILL_VIEW handler that reads favoriteState, as
        // SheetStateLayout does, sees true.
        fragment.viewModel.favoriteState.value = true
        fragment.viewModel.sheetViewStateFlow.emit(SheetViewStateEnum.FILL_VIEW)
    }
}
