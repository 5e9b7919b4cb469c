package route

/**
 * One step of a non-transit route (drive, walk …) as the route-detail answer gives it
 * ("maneuver", "distance", "instructions", "polyline", "travelMode" of routeDetailList).
 */
data class GeneralRouteDetail(
    var maneuver: String = "",
    var distance: Long = 0,
    var instructions: String = "",
    var polyline: String = "",
    var travelMode: String = ""
)
