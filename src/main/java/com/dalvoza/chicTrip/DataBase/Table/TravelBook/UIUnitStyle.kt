/*
 * Enumerates the two UI unit kinds, each carrying its view class name as uiUnit.
 */
package com.dalvoza.chicTrip.DataBase.Table.TravelBook

enum class UIUnitStyle(val uiUnit: String) {
    IMAGEVIEW("ImageView"),
    TEXTVIEW("TextView")
}
