/*
 * Waits out sheetViewStateDelay on the IO dispatcher, then puts the sheet into half view.
 */
package com.dalvoza.chicTrip.UI.Main.ExploreFragment

import com.dalvoza.chicTrip.Enum.SheetViewStateEnum
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ExploreFragment.initSheetViewState() {
    withContext(Dispatchers.IO){
        sheetViewStateDelay()
    }
    // This emit runs only after the delay has finished, back in the caller's context.
    viewModel.sheetStateSubject.onNext(SheetViewStateEnum.HALF_VIEW)
}
