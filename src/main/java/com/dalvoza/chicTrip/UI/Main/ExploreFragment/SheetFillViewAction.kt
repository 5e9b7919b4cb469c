/*
 * Emits FILL_VIEW into the view model's sheet-state subject, so its observers receive the new
 * sheet state.
 */
package com.dalvoza.chicTrip.UI.Main.ExploreFragment

import com.dalvoza.chicTrip.Enum.SheetViewStateEnum
import kotlinx.coroutines.CoroutineScope

class SheetFillViewAction(private val fragment: ExploreFragment) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.sheetStateSubject.onNext(SheetViewStateEnum.FILL_VIEW)
    }
}
