/*
 * An empty callback for places that need a reduce-day action which does nothing.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment

internal val ReduceDayNoOp: () -> Unit = {}
