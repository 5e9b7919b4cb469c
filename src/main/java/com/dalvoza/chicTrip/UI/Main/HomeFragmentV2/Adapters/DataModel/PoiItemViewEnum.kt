/*
 * Names the layouts a POI item can be drawn in: card, list or grid.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragmentV2.Adapters.DataModel

enum class PoiItemViewEnum(type: String){
    CARD_ITEM("card"),
    LIST_ITEM("list"),
    GRID_ITEM("grid"),
}
