/*
 * Three tag icon kinds; each code is a constructor parameter, not a property.
 */
package com.dalvoza.chicTrip.UI.Main.ExploreFragment.Adapters.DataModel

enum class PoiTagViewIconEnum(type: String) {
    ADVERTISE("advertise"),     // 广告图标
    NEW("new"),                 // 新
    TOP("top")                  // 置顶
}
