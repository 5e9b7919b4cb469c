/*
 * Returns the fragment's isAdded state; the Int argument is not read.
 */
package com.dalvoza.chicTrip.UI.Explorelnspiration

internal suspend fun ExploreInspirationFragment.initObserver12(i: Int): Boolean{
    return isAdded
}
