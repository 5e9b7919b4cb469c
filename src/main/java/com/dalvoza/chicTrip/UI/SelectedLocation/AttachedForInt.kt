package com.dalvoza.chicTrip.UI.SelectedLocation

/**
 * Returns the fragment's isAdded state, whatever integer is passed.
 */
internal suspend fun SelectedLocationFragment.isAttachedForInt(value: Int): Boolean = isAdded
