/*
 * Lets non-suspending callers apply a sheet state by launching applySheetViewState in
 * lifecycleScope, which is cancelled when the Fragment is destroyed.
 */
package com.dalvoza.chicTrip.UI.ExpertItineraryDetail

import androidx.lifecycle.lifecycleScope

import com.dalvoza.chicTrip.Enum.SheetViewStateEnum

import kotlinx.coroutines.launch

// 在 Fragment 的 lifecycleScope 中套用顯示模式
fun ExpertItineraryDetailFragment.handleSheetViewState(sheetViewState: SheetViewStateEnum) {
    lifecycleScope.launch {
        applySheetViewState(sheetViewState)
    }
}
