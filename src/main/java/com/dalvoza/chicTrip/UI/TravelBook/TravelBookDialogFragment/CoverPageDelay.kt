/*
 * Suspends the caller for 200 ms when the page uses the cover template; other pages return at
 * once.
 */
package com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment

import com.dalvoza.chicTrip.DataBase.Table.TravelBook.BookPageTemplate
import com.dalvoza.chicTrip.DataBase.Table.TravelBook.TravelBookPageTable
import kotlinx.coroutines.delay

private suspend fun delayForCoverPage(page: TravelBookPageTable) {
    if (page.template == BookPageTemplate.COVER.template) {
        delay(200L)
    }
}
