/*
 * Calls updateResultAdapter, whatever area list is passed in.
 */
package com.dalvoza.chicTrip.UI.SelectedLocation

import com.dalvoza.chicTrip.UI.SelectedLocation.DataModel.AreaModel

internal suspend fun SelectedLocationFragment.refreshResultAfterAreaList(value: List<AreaModel>) {
    updateResultAdapter()
}
