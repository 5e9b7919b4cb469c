package poi

/**
 * One POI of a play (collect) list as the older list detail reads it from GET_PLAYLIST_DETAIL_LIST:
 * its id, name, position, rating, Google place id, first media (id and url), location names, the
 * favourite flag and whether it is selected in the list's edit mode.
 */
class PlayListPoi {
    var id: String = ""
    var name: String = ""
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    var ratingCount: Float = 0f
    var placeId: String = ""
    var mediaId: String = ""
    var mediaUrl: String = ""
    var location: PoiLocation = PoiLocation()
    var isFavorite: Boolean = false
    var isSelected: Boolean = false
}
