/*
 * Returns whether the fragment is currently added, without reading the touch event it receives.
 */
package com.dalvoza.chicTrip.UI.ExploreArea

import android.view.MotionEvent

private suspend fun ExploreAreaDialogFragment.isFragmentAddedForTouch(event: MotionEvent): Boolean = isAdded
