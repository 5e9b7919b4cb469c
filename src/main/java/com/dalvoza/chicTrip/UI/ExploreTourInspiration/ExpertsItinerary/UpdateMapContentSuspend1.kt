/*
 * Fills four caller-supplied lists with map content: itinerary objects, marker options, polyline
 * options and white polyline options. With a single selected day, only that day's entries are
 * used; otherwise, entries come from every day whose header row is expanded.
 */
package com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExpertsItinerary

import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExpertsItinerary.DataModel.TSDListObject
import java.util.stream.Collectors

internal fun ExpertsItineraryDialogFragment.updateMapContentSuspend1(
    arrayList: ArrayList<TSDListObject>,
    arrayList2: ArrayList<MarkerOptions>,
    arrayList3: ArrayList<PolylineOptions>,
    arrayList4: ArrayList<PolylineOptions>
) {
    // A nonzero selectedDay limits content to that day and returns below, while zero takes the
    // expanded-days path at the end.
    if (viewModel.selectedDay != 0) {
        val next =
            viewModel.smallItineraryList.firstOrNull { it.day == viewModel.selectedDay && it.viewType == 0}
        // The day's header row (viewType 0) decides expansion, and a day with no matching header
        // counts as expanded.
        val isExpandedDayAll = next?.isExpand ?: true
        val tsdListObjects = viewModel.tsdListMap[viewModel.selectedDay]
        if (tsdListObjects != null) {
            if (isExpandedDayAll) {
                arrayList.addAll(tsdListObjects)
            } else {
                // A collapsed day clears the list, dropping anything the caller put there, but
                // only when the day has an entry in the map.
                arrayList.clear()
            }
        }
        val markerOptionsList = viewModel.markerOptionsMap[viewModel.selectedDay]
        if (markerOptionsList != null) {
            if (isExpandedDayAll) {
                arrayList2.addAll(markerOptionsList)
            } else {
                arrayList2.clear()
            }
        }
        val polylineOptionsList = viewModel.polylineOptionsMap[viewModel.selectedDay]
        if (polylineOptionsList != null) {
            if (isExpandedDayAll) {
                arrayList3.addAll(polylineOptionsList)
            } else {
                arrayList3.clear()
            }
        }
        val whitePolylineOptionsList = viewModel.whitePolylineOptionsMap[viewModel.selectedDay]
        if (whitePolylineOptionsList != null) {
            if (isExpandedDayAll) {
                arrayList4.addAll(whitePolylineOptionsList)
                return
            }
            arrayList4.clear()
        }
        return
    }
    // Example: if the headers for days 1 and 3 are expanded and day 2 is collapsed, only the day 1
    // and day 3 lists are appended.
    val collect = viewModel.smallItineraryList.filter { it.isExpand && it.viewType == 0 }
    val expandedDays = collect.map { it.day }
    // Lists are appended in the map's own entry order, and the trailing map is used only for the
    // side effect of addAll.
    viewModel.tsdListMap.entries.stream().filter { expandedDays.contains(it.key) }.map { it.value }
        .collect(Collectors.toList()).map { arrayList.addAll(it) }
    viewModel.markerOptionsMap.entries.stream().filter { expandedDays.contains(it.key) }.map { it.value }
        .collect(Collectors.toList()).map { arrayList2.addAll(it) }
    viewModel.polylineOptionsMap.entries.stream().filter { expandedDays.contains(it.key) }
        .map { it.value }.collect(Collectors.toList()).map { arrayList3.addAll(it) }
    viewModel.whitePolylineOptionsMap.entries.stream().filter { expandedDays.contains(it.key) }
        .map { it.value }.collect(Collectors.toList()).map { arrayList4.addAll(it) }
}
