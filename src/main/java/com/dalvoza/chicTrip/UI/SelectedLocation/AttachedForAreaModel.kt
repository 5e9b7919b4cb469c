/*
 * Returns the fragment's isAdded state, whatever area model is passed.
 */
package com.dalvoza.chicTrip.UI.SelectedLocation

import com.dalvoza.chicTrip.UI.SelectedLocation.DataModel.AreaModel

internal suspend fun SelectedLocationFragment.isAttachedForAreaModel(value: AreaModel): Boolean = isAdded
