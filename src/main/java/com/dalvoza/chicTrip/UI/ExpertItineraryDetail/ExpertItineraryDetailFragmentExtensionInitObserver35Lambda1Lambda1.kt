/*
 * Rebuilds the view model's dayTsdMap from the current overview's dayList, copying each day's
 * tsdList into a new list keyed by its day number.
 */
package com.dalvoza.chicTrip.UI.ExpertItineraryDetail

import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.DataModel.TSDListObject

internal suspend fun ExpertItineraryDetailFragment.initObserver35Lambda1Lambda1() {
    // Convert dayList to a map keyed by day
    val initialData = HashMap<Int, ArrayList<TSDListObject>>().apply {
        viewModel.overviewFlow.value.dayList.forEach { dayList ->
            val tsdList = ArrayList<TSDListObject>().apply {
                dayList.tsdList.forEachIndexed { _, tsdList ->
                    add(tsdList)
                }
            }
            // If a day appears twice, the later entry replaces the earlier one.
            this[dayList.day] = tsdList
        }
    }

    // Clearing first drops days that are no longer in the dayList.
    viewModel.dayTsdMap.clear()
    viewModel.dayTsdMap.putAll(initialData)
}
