/*
 * Returns the fragment's isAdded flag; the result depends on that flag alone.
 */
package com.dalvoza.chicTrip.UI.Main.ItineraryListFragment

internal suspend fun ItineraryListFragment.isFragmentAddedForInt(it: Int): Boolean {
    return isAdded
}
