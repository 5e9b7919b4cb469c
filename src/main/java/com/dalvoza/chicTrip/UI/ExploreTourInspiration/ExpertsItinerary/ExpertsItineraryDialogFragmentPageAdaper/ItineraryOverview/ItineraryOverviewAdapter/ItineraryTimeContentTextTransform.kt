/*
 * Holds a text transform that returns its input string unchanged.
 */
package com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExpertsItinerary.ExpertsItineraryDialogFragmentPageAdaper.ItineraryOverview.ItineraryOverviewAdapter

internal val ItineraryTimeContentTextTransform: (string: String) -> CharSequence = { it }
