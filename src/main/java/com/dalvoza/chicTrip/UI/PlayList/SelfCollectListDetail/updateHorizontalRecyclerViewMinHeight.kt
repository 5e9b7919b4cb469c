/*
 * Emits the sheet state again, taken from the flow's replay cache or HALF_VIEW when the cache is
 * empty, so that the flow's collectors receive that state once more.
 */
package com.dalvoza.chicTrip.UI.PlayList.SelfCollectListDetail

import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.Enum.SheetViewStateEnum
import kotlinx.coroutines.launch

fun SelfCollectListDetailFragment.updateHorizontalRecyclerViewMinHeight() {
    lifecycleScope.launch {
        // 取得目前的 SheetViewStateEnum 值
        // 當 sheetViewStateFlow 還沒有值前，預設為 HALF_VIEW
        val currentState = viewModel.sheetViewStateFlow.replayCache.firstOrNull() ?: SheetViewStateEnum.HALF_VIEW
        // 更新
        viewModel.sheetViewStateFlow.emit(currentState)
    }
}
