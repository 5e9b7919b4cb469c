/*
 * Scrolls the template list to one page, waits briefly so it can render, then screenshots that
 * page through saveScreenshot and advances the shared page index.
 */
package com.dalvoza.chicTrip.UI.TravelBook

import com.dalvoza.chicTrip.DataBase.Table.TravelBook.TravelBookTable
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

private suspend fun TravelBookDialogFragment.captureScrollingPage(book: TravelBookTable, pageIndex: Ref.IntRef) {
    try {
        // 渲染指定位置
        binding.templateList.scrollToPosition(pageIndex.element)
        withContext(Dispatchers.IO) {
            delay(250)
        }
    } catch (e: Exception) {
        e.printStackTrace()
        // If scrolling or waiting fails, no screenshot is taken and the index is left as it was.
        return
    }
    try {
        this@captureScrollingPage.saveScreenshot(book, book.pages[pageIndex.element])
        // The index only moves on after a successful save, so a failed page keeps its index for
        // the next call.
        ++pageIndex.element
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
