/*
 * Turns the response's data.dayList array into one AlleRenReduceObject per day, holding its day
 * number and tsdNameList strings, then applies the view model's existing day choices and publishes
 * the list on dayListSubject.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment.AlleRenReducedDialogFragment

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import app.alleren.AlleRenReduceObject
import org.json.JSONObject

fun parseEachDayTsdList(
    data: JSONObject,
    model: AlleRenReducedDialogFragmentViewModel
) {
    val dayListArray = JsonObjectService.getJsonArray(JsonObjectService.getJsonObject(data, "data"), "dayList")
    val tsdListFrg = arrayListOf<AlleRenReduceObject>()
    for (index in 0 until dayListArray.length()) {
        val dayObject = dayListArray.getJSONObject(index)
        val day = JsonObjectService.getInt(dayObject, "day")
        val tsdListArray = JsonObjectService.getJsonArray(dayObject, "tsdNameList")
        val nameList = mutableListOf<String>()
        for (nameIndex in 0 until tsdListArray.length()) {
            val name = tsdListArray.getString(nameIndex)
            nameList.add(name)
        }
        val dayItem = AlleRenReduceObject()
        dayItem.daySubject.onNext(day)
        dayItem.tsdNameListSubject.onNext(nameList)
        // Every item starts unselected, enabled and collapsed; selection and enabled state are
        // adjusted after the loop from the view model.
        dayItem.selectedSubject.onNext(false)
        dayItem.isEnabled = true
        dayItem.isExpended.onNext(false)
        tsdListFrg.add(dayItem)
    }
    // Mark the days already chosen in the view model as selected
    tsdListFrg.filter { model.dayItems.contains(it.dayValue) }.map { it.selectedSubject.onNext(true) }
    // When dayCountSubject holds 0, each item's isEnabled is overwritten with its selectedValue.
    if (model.dayCountSubject.value == 0) {
        tsdListFrg.map { it.isEnabled = it.selectedValue }
    }
    // Published last, so observers receive the list with selection and enabled state already
    // applied.
    model.dayListSubject.onNext(tsdListFrg)
}
