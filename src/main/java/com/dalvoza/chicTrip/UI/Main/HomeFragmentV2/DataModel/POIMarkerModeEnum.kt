/*
 * Three POI marker kinds, each carrying a fixed string value in mode.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragmentV2.DataModel

enum class POIMarkerModeEnum(val mode:String) {
    POI("Poi"),
    FAVORITE("Favorite"),
    PRICE_ADVERTISE("PriceAdvertise")
}
