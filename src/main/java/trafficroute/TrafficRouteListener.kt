package trafficroute

import route.TransitRouteDetail

/**
 * Receives taps on a transit leg of the old route detail (TrafficRouteDetailTransitItemHolder).
 */
interface TrafficRouteListener {
    fun onTransitItemClick(item: TransitRouteDetail)
}
