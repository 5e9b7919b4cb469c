package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDEditFragment

/** The kind of itinerary row whose menu sheet is opened (the stop edit page opens it for a stop). */
enum class ItineraryRowState { TSD }
