/*
 * Returns whether the fragment is currently added, without reading the offset it receives.
 */
package com.dalvoza.chicTrip.UI.ExploreArea

private suspend fun ExploreAreaDialogFragment.isFragmentAddedForOffset(offset: Float): Boolean = isAdded
