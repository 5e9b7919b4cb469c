package poi

/** Country, city and area (ids and names) of a play-list POI. */
class PoiLocation {
    var countryId: Int = 0
    var countryName: String = ""
    var cityId: Int = 0
    var cityName: String = ""
    var areaId: Int = 0
    var areaName: String = ""
}
