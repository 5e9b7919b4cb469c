package poi

/**
 * One POI of a play (collect) list as the older list detail reads it from GET_PLAYLIST_DETAIL_LIST:
 * its id, name, position, rating, Google place id, first media (id and url), location names, the
 * favourite flag, whether it is selected in the list's edit mode and whether it is picked for an
 * itinerary.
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
    /** The POI's category name, shown before its place on the list's row. */
    var category: String = ""
    /** Picked to be added to an itinerary (the list's overview mode). */
    var checked: Boolean = false
}
