/*
 * Two schedule item kinds; POI is keyed by the string "basic".
 */
package com.dalvoza.chicTrip.Enum

enum class MyTravelScheduleTSDTypeEnum (val type: String) {
    POI("basic"),
    FLIGHT("flight")
}
