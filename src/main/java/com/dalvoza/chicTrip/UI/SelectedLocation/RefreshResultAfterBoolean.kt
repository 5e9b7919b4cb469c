package com.dalvoza.chicTrip.UI.SelectedLocation

/**
 * Refreshes the result adapter after a toggle or flag-driven state change.
 */
internal suspend fun SelectedLocationFragment.refreshResultAfterBoolean(value: Boolean) {
    // The same refresh runs whether the value is true or false.
    updateResultAdapter()
}
