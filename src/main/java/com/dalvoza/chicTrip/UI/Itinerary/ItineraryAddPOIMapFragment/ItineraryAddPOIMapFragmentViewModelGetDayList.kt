/*
 * Builds the day picker's models from the itinerary days, drops days of 0 or below, and publishes
 * them on dayListFlow.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryAddPOIMapFragment

import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.ItineraryInfoDayDataModel
import app.itinerary.model.ItineraryAddPOIDayModel

internal fun ItineraryAddPOIMapFragmentViewModel.getDayList(dayList: List<ItineraryInfoDayDataModel>) {
   val resultList = dayList
      .filter {
         it.day > 0
      }
      .map {
         ItineraryAddPOIDayModel().apply {
            dayIndex.onNext(it.day)
            // While selectedDayFlow is null, no day is marked; for example, day 1 gives 1 == null,
            // which is false.
            isSelected.onNext(
               it.day == selectedDayFlow.value)
         }
      }
   dayListFlow.value = resultList.toMutableList()
}
