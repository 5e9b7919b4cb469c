package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.MapToFindAttractionsFragment

/**
 * Bus event (FlowEventBusUnit, keyed by this class's simple name): a location picked in the
 * location picker opened from the map's find-attractions page (level type, point, name, id and
 * zoom level).
 */
class LocationSelectEvent(
    val locationType: String,
    val latitude: Double,
    val longitude: Double,
    val locationName: String,
    val locationId: Int,
    val zoomLevel: Float
)
