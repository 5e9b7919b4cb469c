/*
 * Returns isAdded, whether the fragment is attached; the given list is ignored.
 */
package com.dalvoza.chicTrip.UI.Explorelnspiration

import com.dalvoza.chicTrip.UI.Main.ItineraryFragment.DataModel.ExpertTourLocationObject

internal suspend fun ExploreInspirationFragment.initObserver24(it3: List<ExpertTourLocationObject>): Boolean {
    return isAdded
}
