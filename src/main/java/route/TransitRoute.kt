package route

/**
 * The transit summary of a route between two TSDs, as the old route-detail header shows it:
 * the whole trip's duration in seconds and the number of stops on it.
 */
data class TransitRoute(
    var duration: Long = 0,
    var stopCount: Int = 0
)
