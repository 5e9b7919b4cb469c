package com.dalvoza.chicTrip.UI.CustomPoi

/**
 * Bus event (FlowEventBusUnit, keyed by this class's simple name) telling the map pages that a POI's
 * collect state changed: the POI, the lists it was put in (playlistIds), whether it was taken out
 * (isRemoval) and whether the user asked to add it to an itinerary next (addToItinerary).
 */
class PoiSelectedEvent(
    val poiId: String,
    val poiName: String = "",
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
    val coverMediaId: String = "",
    val playlistIds: List<String> = emptyList(),
    val isRemoval: Boolean = false,
    val addToItinerary: Boolean = false
)
