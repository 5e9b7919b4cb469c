/*
 * Empty-result cases that HomeNotDataView can show; content is mutable text that starts empty.
 */
package com.dalvoza.chicTrip.UI.Main.ExploreFragment.ViewGroup.HomeNotDataView

enum class HomeNotDataTypeEnum(var content: String) {
    COLLECTED(""),
    KEYWORD(""),
    CATEGORY(""),
    LOCATION(""),
}
