/*
 * Takes a loaded itinerary model and picks the day whose number matches the fragment's "mDay"
 * argument, using 1 when that argument is absent. It then publishes that day's tsdList into the
 * fragment's eventFlow.
 */
package com.dalvoza.chicTrip.UI.ExpertItineraryDetail.PageAdapter.SubFragments.AlleRenFragment

import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.DataModel.ExpertItineraryObject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DayModelObserver(
    private val fragment: ExpertAlleRenFragment
) : suspend (ExpertItineraryObject) -> Unit {

    override suspend fun invoke(model: ExpertItineraryObject) {
        withContext(Dispatchers.IO) {
            // When no day matches, eventFlow keeps its previous list.
            val targetDay = model.dayList.find { it.day == fragment.requireArguments().getInt("mDay", 1) } ?: return@withContext
            fragment.eventFlow.value = targetDay.tsdList
        }
    }
}
