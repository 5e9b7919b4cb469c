/*
 * Suspends the calling coroutine for 250 milliseconds without blocking the thread.
 */
package com.dalvoza.chicTrip.UI.Main.ExploreFragment

import kotlinx.coroutines.delay

suspend fun pauseBriefly(): Unit { delay(250L) }
