/*
 * Guard for location list updates: true only while the fragment is attached, whatever the list
 * holds.
 */
package com.dalvoza.chicTrip.UI.Explorelnspiration

import com.dalvoza.chicTrip.UI.Main.ItineraryFragment.DataModel.ExpertTourLocationObject

class InitObserver38(
    private val fragment: ExploreInspirationFragment
) {
    operator fun invoke(locations: List<ExpertTourLocationObject>): Boolean = fragment.isAdded
}
