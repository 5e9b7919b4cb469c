/*
 * Performs one step: jumps to the page at pageIndex, waits 250 ms, refreshes that page's cover
 * through TravelBookPageCoverUpdater, then advances the shared index.
 */
package com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment

import com.dalvoza.chicTrip.DataBase.Table.TravelBook.TravelBookTable
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun scrollingScreenShotTick(fragment: TravelBookDialogFragment, book: TravelBookTable, pageIndex: Ref.IntRef) {
    try {
        fragment.binding.recyclerView.scrollToPosition(pageIndex.element)

        withContext(Dispatchers.IO) {
            awaitScrollTick()
        }
    } catch (e: Exception) {
        e.printStackTrace()
        // A failed scroll or wait returns without advancing, so the caller sees the same index; an
        // out-of-range index fails in the second try, which also leaves it unchanged.
        return
    }

    // take screenshot
    try {
        val page = book.pages[pageIndex.element]
        TravelBookPageCoverUpdater.updatePageCover(fragment, book, page)
        pageIndex.element++

    } catch (e: Exception) {
        e.printStackTrace()
    }
}
