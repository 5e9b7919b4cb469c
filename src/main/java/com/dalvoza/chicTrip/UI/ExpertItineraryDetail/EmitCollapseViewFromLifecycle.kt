/*
 * Emits the same COLLAPSE_VIEW state as the click variant, and CollapseSheetLauncher calls it from
 * lifecycleScope.
 */
package com.dalvoza.chicTrip.UI.ExpertItineraryDetail

import com.dalvoza.chicTrip.Enum.SheetViewStateEnum

internal suspend fun ExpertItineraryDetailFragment.emitCollapseViewFromLifecycle() {
    viewModel.sheetStateFlow.emit(SheetViewStateEnum.COLLAPSE_VIEW)
}
