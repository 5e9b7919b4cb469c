package route

/**
 * One candidate (non-transit) route between two TSDs of the route-list answer ("tsdRouteList"):
 * its poiRouteDetailId and whether it is the chosen one (the old route picker opens or selects a
 * route by them).
 */
data class RouteItem(
    var poiRouteDetailId: String = "",
    var isSelected: Boolean = false
)
