/*
 * Returns the fragment's isAdded state, whatever area tab is passed.
 */
package com.dalvoza.chicTrip.UI.SelectedLocation

import areatab.AreaTabModel

internal suspend fun SelectedLocationFragment.isAttachedForAreaTab(value: AreaTabModel): Boolean = isAdded
