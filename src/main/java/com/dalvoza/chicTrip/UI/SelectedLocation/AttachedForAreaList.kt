/*
 * Returns the fragment's isAdded state, whatever area list is passed.
 */
package com.dalvoza.chicTrip.UI.SelectedLocation

import com.dalvoza.chicTrip.UI.SelectedLocation.DataModel.AreaModel

internal suspend fun SelectedLocationFragment.isAttachedForAreaList(value: List<AreaModel>): Boolean = isAdded
