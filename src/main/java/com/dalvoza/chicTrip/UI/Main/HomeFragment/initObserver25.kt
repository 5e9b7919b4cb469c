/*
 * Returns the fragment's isAdded state and ignores the integer argument.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment

private suspend fun HomeFragment.initObserver25(i : Int): Boolean {
    return isAdded
}
