/*
 * Two POI promotion tags, each paired with a lowercase string tag.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragmentV2.DataModel

enum class POIPromoteTagEnum(val tag: String) {
    HOT_LOCATION("hotlocation"),
    NEW("new")
}
