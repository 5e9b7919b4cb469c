package com.dalvoza.chicTrip.UI.ShareExtension

/**
 * One POI a shared link resolved to (SendMessageViewModel.addPoiFromJson fills it). The activity and
 * the card read some values under other names: poiId/poiName/coverMediaId/imageUrl/city are id, name,
 * coverId, coverUrl and locationName; isCollected and selected are isFavorite.
 */
class PoiDetail {
    var id = ""
    var name = ""
    var coverUrl = ""
    var coverId = ""
    var latitude = 0.0
    var longitude = 0.0
    var ratingCount = 0.0
    var isFavorite = false
    var locationName = ""
    var subtitle = ""

    val poiId get() = id
    val poiName get() = name
    val coverMediaId get() = coverId
    val imageUrl get() = coverUrl
    val city get() = locationName
    var isCollected
        get() = isFavorite
        set(value) { isFavorite = value }
    val selected get() = isFavorite
}
