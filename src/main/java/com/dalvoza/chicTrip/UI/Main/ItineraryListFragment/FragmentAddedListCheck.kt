/*
 * Returns the fragment's isAdded flag for a list emission; the result depends on that flag alone.
 */
package com.dalvoza.chicTrip.UI.Main.ItineraryListFragment

import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.ItineraryDataModel

internal suspend fun ItineraryListFragment.isFragmentAddedForList(it: List<ItineraryDataModel>): Boolean {
    return isAdded
}
