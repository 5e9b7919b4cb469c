/*
 * Holds a callback property whose getter returns a lambda that does nothing.
 */
package com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExploreArea

internal inline val ExploreAreaDialogFragment.entryExpertsItineraryDialogFragment: () -> Unit
    get() = {}
