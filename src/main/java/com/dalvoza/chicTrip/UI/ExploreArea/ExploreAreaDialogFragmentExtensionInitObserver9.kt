/*
 * Returns whether the fragment is currently added to its activity.
 */
package com.dalvoza.chicTrip.UI.ExploreArea

private fun ExploreAreaDialogFragment.checkIsAdded(index: Int): Boolean {
    return isAdded
}
