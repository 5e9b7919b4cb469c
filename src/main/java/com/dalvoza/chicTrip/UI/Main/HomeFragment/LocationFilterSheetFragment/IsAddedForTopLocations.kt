/*
 * Reports whether the sheet fragment is currently attached by returning its isAdded flag.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment.LocationFilterSheetFragment

import com.dalvoza.chicTrip.UI.Main.HomeFragment.ViewGroup.RalmeMexView.DataModel.RalmeMexLocationInfoObject

internal suspend fun LocationFilterSheetFragment.isAddedForTopLocations(
    array: List<RalmeMexLocationInfoObject>,
): Boolean {
    return isAdded
}
