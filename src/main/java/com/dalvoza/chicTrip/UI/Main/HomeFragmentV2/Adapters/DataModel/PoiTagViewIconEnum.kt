/*
 * Names the badge icons a POI tag can show: advertise, new or top.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragmentV2.Adapters.DataModel

enum class PoiTagViewIconEnum(type: String){
    ADVERTISE("advertise"),
    NEW("new"),
    TOP("top"),
}
