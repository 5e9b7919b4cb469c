/*
 * Pairs the two promotion tags with lowercase codes read through getTag.
 */
package com.dalvoza.chicTrip.UI.Main.ExploreFragment.DataModel

enum class POIPromoteTagEnum(@JvmField val tag: String) {
    HOT_LOCATION("hotlocation"),
    NEW("new");

    fun getTag(): String {
        return tag
    }

}
