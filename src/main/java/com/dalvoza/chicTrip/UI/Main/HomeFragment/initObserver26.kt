/*
 * Passes the integer it receives unchanged to the fragment's updateCurrentPage.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment

private suspend fun HomeFragment.initObserver26(i : Int) {
    updateCurrentPage(i)
}
