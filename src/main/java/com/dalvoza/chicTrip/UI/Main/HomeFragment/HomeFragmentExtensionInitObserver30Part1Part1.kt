/*
 * Suspends the calling coroutine for 250 ms; HomeFragmentExtensionInitObserver30Part1 uses it as
 * the pause before scrolling.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class HomeFragmentExtensionInitObserver30Part1Part1 : suspend (CoroutineScope) -> Unit
{

    override suspend operator fun invoke(p1: CoroutineScope)
    {
        delay(250)
    }
}
