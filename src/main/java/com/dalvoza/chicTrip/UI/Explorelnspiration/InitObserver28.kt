/*
 * Returns isAdded; the integer argument is not read.
 */
package com.dalvoza.chicTrip.UI.Explorelnspiration

internal suspend fun ExploreInspirationFragment.initObserver28(it6: Int): Boolean {
    return isAdded
}
