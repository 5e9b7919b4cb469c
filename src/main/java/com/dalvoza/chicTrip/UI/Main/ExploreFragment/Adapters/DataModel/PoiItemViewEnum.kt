package com.dalvoza.chicTrip.UI.Main.ExploreFragment.Adapters.DataModel

/**
 * The type string is only a constructor parameter and is not stored on the entry.
 */
enum class PoiItemViewEnum(type: String) {
    CARD_ITEM("card"), // 卡片样式
    LIST_ITEM("list"), // list 样式
    GRID_ITEM("grid")  // 宫字格的样式
}
