/*
 * Returns the fragment's isAdded state, whatever boolean is passed.
 */
package com.dalvoza.chicTrip.UI.SelectedLocation

internal suspend fun SelectedLocationFragment.isAttachedForBoolean(value: Boolean): Boolean = isAdded
