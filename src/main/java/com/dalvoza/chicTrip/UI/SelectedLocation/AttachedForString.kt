/*
 * Returns the fragment's isAdded state, whatever string is passed.
 */
package com.dalvoza.chicTrip.UI.SelectedLocation

internal suspend fun SelectedLocationFragment.isAttachedForString(value: String): Boolean = isAdded
