/*
 * Returns the fragment's isAdded state, regardless of the Float passed in.
 */
package com.dalvoza.chicTrip.UI.Explorelnspiration

internal suspend fun ExploreInspirationFragment.initObserver16(f: Float): Boolean{
    return isAdded
}
