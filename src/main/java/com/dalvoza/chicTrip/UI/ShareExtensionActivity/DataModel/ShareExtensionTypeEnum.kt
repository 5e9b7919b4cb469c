/*
 * Maps the two share kinds, POI and playlist, to their string keys.
 */
package com.dalvoza.chicTrip.UI.ShareExtensionActivity.DataModel

enum class ShareExtensionTypeEnum(val type: String) {
    POI("poi"),
    PLAYLIST("playlist")
}
