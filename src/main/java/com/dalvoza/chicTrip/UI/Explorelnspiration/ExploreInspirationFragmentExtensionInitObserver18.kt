/*
 * Returns whether the fragment is added to its activity; the season theme argument is not read.
 */
package com.dalvoza.chicTrip.UI.Explorelnspiration

import com.dalvoza.chicTrip.UI.Main.ItineraryFragment.DataModel.SeasonThemeEnum.SeasonThemeEnum

internal suspend fun ExploreInspirationFragment.initObserver18(ste: SeasonThemeEnum): Boolean {
    return isAdded
}
