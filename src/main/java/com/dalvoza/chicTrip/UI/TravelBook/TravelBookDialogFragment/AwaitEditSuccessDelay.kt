/*
 * Suspends the caller 250 ms so editSuccessScreenshot delays reopening the editor.
 */
package com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment

import kotlinx.coroutines.delay

suspend fun awaitEditSuccessDelay() {
    // 等待0.25秒
    delay(250.toLong())
}
