/*
 * Returns the fragment's isAdded state, whatever the Boolean argument is.
 */
package com.dalvoza.chicTrip.UI.Explorelnspiration

internal suspend fun ExploreInspirationFragment.initObserver20(z: Boolean): Boolean{
    return isAdded
}
