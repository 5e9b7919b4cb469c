/*
 * Returns whether the fragment is attached, ignoring the given flag.
 */
package com.dalvoza.chicTrip.UI.SelectedLocation.PageAdapter.RecommendFragment

internal suspend fun RecommendFragment.isAddedOnBoolean(value: Boolean): Boolean {
    return isAdded
}
