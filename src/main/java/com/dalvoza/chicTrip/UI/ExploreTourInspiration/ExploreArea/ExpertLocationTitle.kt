/*
 * Gives the display text for an expert tour location, which is simply its name.
 */
package com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExploreArea

import com.dalvoza.chicTrip.UI.Main.ItineraryFragment.DataModel.ExpertTourLocationObject

object ExpertLocationTitle: (ExpertTourLocationObject) -> CharSequence {
    override fun invoke(obj: ExpertTourLocationObject): CharSequence = obj.name
}
