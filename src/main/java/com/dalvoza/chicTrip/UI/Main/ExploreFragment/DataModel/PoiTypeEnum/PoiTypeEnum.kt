/*
 * Distinguishes plain POIs from advertisements by a lowercase type string.
 */
package com.dalvoza.chicTrip.UI.Main.ExploreFragment.DataModel.PoiTypeEnum

enum class PoiTypeEnum(@JvmField val type: String) {
    POI("poi"),
    ADVERTISE("advertise");

    fun getType(): String {
        return type
    }
}
