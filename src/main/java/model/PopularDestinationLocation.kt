package model

/**
 * One popular destination of the location picker (getPopularDestinationAPI): its image, name, id
 * and level ("country", "city" or "area"), and where the map goes for it.
 */
data class PopularDestinationLocation(
    val image: String,
    val locationName: String?,
    val locationId: Int,
    val locationType: String?,
    val latitude: Double?,
    val longitude: Double?,
    val zoomLevel: Float?
)
