/*
 * Selects which of three empty-state layouts HomeNotDataView shows.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragmentV2.ViewGroup.HomeNotDataView

enum class HomeNotDataTypeEnum{
    COLLECTED,
    KEYWORD,
    OTHER
}
