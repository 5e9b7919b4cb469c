/*
 * Suspends the calling coroutine for 450 milliseconds without blocking its thread.
 */
package com.dalvoza.chicTrip.UI.Main.ExploreFragment

import kotlinx.coroutines.delay

/** 等待 450 毫秒。 */
internal suspend fun ExploreFragment.ExploreFragmentExtensionInitObserver37Delay() {
    delay(450L)
}
