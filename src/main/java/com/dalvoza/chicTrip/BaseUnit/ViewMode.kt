/*
 * Two display modes, each carrying a string label.
 */
package com.dalvoza.chicTrip.BaseUnit

enum class ViewMode(val mode: String) {
    DETAILMODE("DetailMode"),
    SIMPLEMODE("SimpleMode");
}
