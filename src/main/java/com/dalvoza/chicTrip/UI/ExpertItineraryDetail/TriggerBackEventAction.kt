/*
 * Suspending callback that emits FILL_VIEW to the view model's sheet state flow; callers must
 * invoke it from a coroutine.
 */
package com.dalvoza.chicTrip.UI.ExpertItineraryDetail

import com.dalvoza.chicTrip.Enum.SheetViewStateEnum

class TriggerBackEventAction(
    private val fragment: ExpertItineraryDetailFragment
) : suspend () -> Unit {

    override suspend fun invoke() {
        fragment.viewModel.sheetStateFlow.emit(SheetViewStateEnum.FILL_VIEW)
    }
}
