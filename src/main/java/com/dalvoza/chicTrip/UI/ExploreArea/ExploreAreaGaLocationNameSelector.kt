/*
 * Maps a tour location to its name, as the joinToString transform for the ad-click GA location
 * field.
 */
package com.dalvoza.chicTrip.UI.ExploreArea

import com.dalvoza.chicTrip.UI.Main.ItineraryFragment.DataModel.ExpertTourLocationObject

object ExploreAreaGaLocationNameSelector : (ExpertTourLocationObject) -> CharSequence {
    override fun invoke(it: ExpertTourLocationObject): CharSequence {
        return it.name
    }
}
