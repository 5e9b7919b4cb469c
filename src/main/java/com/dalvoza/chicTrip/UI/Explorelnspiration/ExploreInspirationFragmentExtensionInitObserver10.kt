/*
 * Returns the fragment's isAdded state, ignoring the Double argument it receives.
 */
package com.dalvoza.chicTrip.UI.Explorelnspiration

internal suspend fun ExploreInspirationFragment.initObserver10(d: Double): Boolean{
    return isAdded
}
