/*
 * Defines -1 as the point value for an unknown balance.
 */
package com.dalvoza.chicTrip.UI.MyHotaiPoints

enum class MyPointEnum(val point: Int) {
    POINT_NULL(-1)
}
