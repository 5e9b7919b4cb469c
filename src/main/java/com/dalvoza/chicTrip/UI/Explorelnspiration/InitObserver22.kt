/*
 * Reports whether the fragment is still attached; the location list argument is not read.
 */
package com.dalvoza.chicTrip.UI.Explorelnspiration

import com.dalvoza.chicTrip.UI.Main.ItineraryFragment.DataModel.ExpertTourLocationObject

internal suspend fun ExploreInspirationFragment.initObserver22(it1: List<ExpertTourLocationObject>): Boolean {
    return isAdded
}
