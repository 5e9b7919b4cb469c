package route

/**
 * A transit route between two TSDs: the route-list answer's poiRouteDetailId and isSelected (the
 * old route picker opens or selects a route by them), and, as the old route-detail header shows
 * it, the whole trip's duration in seconds and the number of stops on it.
 */
data class TransitRoute(
    var poiRouteDetailId: String = "",
    var isSelected: Boolean = false,
    var duration: Long = 0,
    var stopCount: Int = 0
)
