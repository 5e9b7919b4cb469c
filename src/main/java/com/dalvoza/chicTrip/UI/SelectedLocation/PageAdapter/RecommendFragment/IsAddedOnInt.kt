/*
 * Returns whether the fragment is attached, ignoring the given number.
 */
package com.dalvoza.chicTrip.UI.SelectedLocation.PageAdapter.RecommendFragment

internal suspend fun RecommendFragment.isAddedOnInt(it: Int): Boolean {
    return isAdded
}
