/*
 * Returns isAdded, which is true while the fragment is attached to its activity, regardless of the
 * Int.
 */
package com.dalvoza.chicTrip.UI.ExploreArea

private suspend fun ExploreAreaDialogFragment.initObserver27(it: Int) = isAdded
