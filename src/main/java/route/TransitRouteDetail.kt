package route

/**
 * One transit leg of a route detail, with the stops it passes in travel order (the first stop
 * names the leg in its summary line).
 */
data class TransitRouteDetail(
    var stops: ArrayList<TransitStop> = ArrayList()
)
