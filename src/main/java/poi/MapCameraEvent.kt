package poi

/**
 * Bus event (FlowEventBusUnit, keyed by this class's simple name) asking the older home page's map
 * to move its camera to a point at a zoom level; callback runs once the move has finished.
 */
class MapCameraEvent(
    val latitude: Double,
    val longitude: Double,
    val zoom: Float,
    val callback: (() -> Unit)? = null
)
