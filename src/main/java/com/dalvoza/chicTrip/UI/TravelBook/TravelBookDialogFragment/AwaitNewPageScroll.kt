/*
 * Jumps the page list straight to position, then suspends 500 ms; newPageScreenshot runs it on
 * Main.
 */
package com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment

import kotlinx.coroutines.delay

suspend fun awaitNewPageScroll(fragment: TravelBookDialogFragment, position: Int) {
    fragment.binding.recyclerView.scrollToPosition(position)
    delay(500.toLong()) // 等待0.5秒
}
