package com.dalvoza.chicTrip.UI.PlayList.CollectListAddToAssignationItineraryDialogFragment.DataModel

/**
 * One day row of the "add to itinerary" picker: id is the day number, name the day's date text,
 * count the number of stops planned that day; isSelected marks the chosen day.
 */
data class CollectListAssignItem(
    var isSelected: Boolean,
    val id: Int,
    val name: String,
    val count: Int,
)
