/*
 * Suspends the calling coroutine for 3 seconds without blocking its thread.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment

import kotlinx.coroutines.delay

//animator_maru a end後delay
suspend fun animatorMaruAEndDelay(){
    delay((3 * 1000).toLong())
}
