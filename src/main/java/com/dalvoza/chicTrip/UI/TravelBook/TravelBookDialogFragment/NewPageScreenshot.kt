/*
 * Jumps the page list to the new page's position on the main thread and waits 500 ms. It then
 * hands the counters to a ButtonSheetListener posted to the main looper.
 */
package com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment

import android.os.Handler
import android.os.Looper
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun newPageScreenshot(count: Int, isAddFront: Boolean, position: Int, fragment: TravelBookDialogFragment) {
    val handler = Handler(Looper.getMainLooper())
    val pageUnitIntervalEachScrollIndex = Ref.IntRef()
    pageUnitIntervalEachScrollIndex.element = count
    val scrollIndex = Ref.IntRef()
    // Adding in front starts one earlier, e.g. position 4 gives scrollIndex 3.
    scrollIndex.element = if (isAddFront) position -1 else position

    withContext(Dispatchers.Main) { awaitNewPageScroll(fragment, position) }
    val buttonSheetListener = ButtonSheetListener(pageUnitIntervalEachScrollIndex, scrollIndex, fragment, handler)
    handler.post(buttonSheetListener)
}
