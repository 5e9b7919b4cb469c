/*
 * Names two map focus modes, each with a lowercase string code.
 */
package com.dalvoza.chicTrip.UI.Main.ExploreFragment.DataModel

enum class MapFocusPOIMode(@JvmField val mode: String) {
    ALL_POI("allpoi"),

    NO_ACTION("noaction");

    fun getMode(): String {
        return mode
    }
}
