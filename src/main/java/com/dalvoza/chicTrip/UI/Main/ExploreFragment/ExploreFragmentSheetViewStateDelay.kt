/*
 * Suspends the calling coroutine for 500 milliseconds without blocking its thread.
 */
package com.dalvoza.chicTrip.UI.Main.ExploreFragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal suspend fun CoroutineScope.sheetViewStateDelay() { delay(500L) }
