/*
 * One custom POI category; isSelected is the only mutable field.
 */
package com.dalvoza.chicTrip.UI.CustomPoi

data class CustomPoiClassification (
    val id: String,
    val name: String,
    val icon: String,
    var isSelected: Boolean
)
