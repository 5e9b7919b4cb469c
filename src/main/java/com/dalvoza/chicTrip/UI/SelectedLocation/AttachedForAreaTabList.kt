/*
 * Returns the fragment's isAdded state, whatever tab list is passed.
 */
package com.dalvoza.chicTrip.UI.SelectedLocation

import areatab.AreaTabModel

internal suspend fun SelectedLocationFragment.isAttachedForAreaTabList(value: List<AreaTabModel>): Boolean = isAdded
