/*
 * Returns the fragment's isAdded state; the Int argument plays no part.
 */
package com.dalvoza.chicTrip.UI.Explorelnspiration

internal suspend fun ExploreInspirationFragment.initObserver14(i: Int): Boolean {
    return isAdded
}
