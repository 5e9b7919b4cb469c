/*
 * Returns a tour location's name as a CharSequence, for use as a transform in joinToString or map.
 */
package com.dalvoza.chicTrip.UI.ExploreArea

import com.dalvoza.chicTrip.UI.Main.ItineraryFragment.DataModel.ExpertTourLocationObject

object ExploreAreaLocationNameSelector : (ExpertTourLocationObject) -> CharSequence {
    override fun invoke(it: ExpertTourLocationObject): CharSequence {
        return it.name
    }
}
