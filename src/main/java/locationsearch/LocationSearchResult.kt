package locationsearch

/**
 * A country, city or area found by CountryLocationDao, with the map position and zoom to show it at.
 */
data class LocationSearchResult(
    val id: Int,
    val name: String,
    val latitude: Double?,
    val longitude: Double?,
    val zoomLevel: Float?
)
