/*
 * Adds a marker refresh to the itinerary detail fragment: it collects the TSD entries of the
 * expanded days (narrowed to one selected day when set) on a background dispatcher, then clears
 * their focus and passes them to the marker service.
 */
package com.dalvoza.chicTrip.UI.ExpertItineraryDetail

import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.DataModel.TSDListObject
import java.util.stream.Collectors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun ExpertItineraryDetailFragment.updateGoogleMapMarkers(isFocusAllTSD:Boolean){
    // lifecycleScope ties the work to the fragment's lifecycle, so it is cancelled on destroy;
    // after withContext the code resumes on the main dispatcher.
    lifecycleScope.launch {
        val tsdListObjectList = withContext(Dispatchers.Default){
            val fullItineraryExpandedList = mSmallItineraryAdapter.items.filter { it.isExpand }
            // distinct drops repeats, so expanded items for days 1, 1 and 2 give [1, 2].
            val extendDays = fullItineraryExpandedList.map { it.day }.distinct().toMutableList()
            // A selected day of 0 keeps every expanded day
            if(viewModel.pendingEmojiIdFlow.value!=0){
                extendDays.removeIf { it != viewModel.pendingEmojiIdFlow.value }
            }
            val tsdList = mutableListOf<TSDListObject>()
            // If two day entries share a day number, associate keeps the last one.
            val tsdListByDay = viewModel.overviewFlow.value.dayList.associate { it.day to it.tsdList }
            val tsdObjects = tsdListByDay.entries.stream()
                .filter { extendDays.contains(it.key) }
                .map { it.value }
                .collect(Collectors.toList())
            tsdObjects.forEach { tsdList.addAll(it) }
            tsdList
        }
        // Clears focus on the objects stored in the day list, since addAll shares references.
        tsdListObjectList.forEach { it.isFocused=false }
        // The current marker flag is read at this point, after the background collection has
        // finished.
        mTSDMarkerService.setTSDMarkers(
            tsdListObjectList,
            viewModel.tsdMarkerFlag.value,
            isFocusAllTSD
        )
    }
}
