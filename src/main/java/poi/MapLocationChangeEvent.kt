package poi

/**
 * Bus event (FlowEventBusUnit, keyed by this class's simple name): the home map's location was
 * picked in the location picker (level type, point, name, id and zoom level).
 */
class MapLocationChangeEvent(
    val locationType: String,
    val latitude: Double,
    val longitude: Double,
    val locationName: String,
    val locationId: Int,
    val zoomLevel: Float
)
