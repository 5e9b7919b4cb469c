/*
 * After a 250 ms wait, reopens the page editor on the selected view holder, if any.
 */
package com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun TravelBookDialogFragment.editSuccessScreenshot() {
    // 等待0.25秒
    withContext(Dispatchers.IO) {
        awaitEditSuccessDelay()
    }
    selectedViewHolder?.showPageEditor()
}
