package com.dalvoza.chicTrip.UI.Main.ExploreFragment.DataModel.PoiTypeEnum

/**
 * getType() returns the lowercase type string bound to each constant.
 */
enum class PoiTypeEnum(private val type: String) {
    POI("poi"),
    ADVERTISE("advertise");

    fun getType(): String {
        return type
    }
}
