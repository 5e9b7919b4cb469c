/*
 * Pairs each of three POI marker modes with a capitalized string code.
 */
package com.dalvoza.chicTrip.UI.Main.ExploreFragment.DataModel

enum class POIMarkerModeEnum(@JvmField val mode: String) {
    POI("Poi"),
    FAVORITE("Favorite"),
    PRICE_ADVERTISE("PriceAdvertise");

    fun getMode(): String {
        return mode
    }
}
