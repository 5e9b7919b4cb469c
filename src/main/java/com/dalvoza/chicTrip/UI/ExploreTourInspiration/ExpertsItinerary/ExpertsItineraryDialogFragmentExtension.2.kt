package com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExpertsItinerary

import com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExpertsItinerary.DataModel.SmallItineraryObject
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Flattens days into rows: a title row (type 0) per day, then one type 1 row per tsd, or one type
 * 2 row when the day has none.
 */
suspend fun ExpertsItineraryDialogFragment.setSmallItineraryRecyclerView() {
    withContext(Dispatchers.IO){
        val tempList = ArrayList<SmallItineraryObject> ()
        // Held in seconds. A null start date leaves the list untouched, yet updateItineraryViews
        // still runs.
        var preTimeStamp = if (viewModel.itinerary.overview?.startDate != null) viewModel.itinerary.overview?.startDate?.let {
           (FunctionService.dateTimeToTimeStamp(
               it, "yyyy/MM/dd")/1000)
        }!! else return@withContext
        // Steps back one day so the first pass lands on the start date; day index 2 gets start +
        // 172800.
        preTimeStamp -= 86400

        viewModel.itinerary.dayList.forEachIndexed { index, it ->
            preTimeStamp += 86400
            val lastDay = index == viewModel.itinerary.dayList.size-1
            val noTSD = it.tsdList.isEmpty()

            //day title
            tempList.add(SmallItineraryObject(it.day, FunctionService.timeStampToDateWhichDayString(preTimeStamp*1000,"MM/dd EEEE"), 0, lastDay, noTSD))

            if (it.tsdList.isEmpty()){
                //no tsd in day
                tempList.add(SmallItineraryObject(it.day, FunctionService.timeStampToDateWhichDayString(preTimeStamp*1000,"MM/dd EEEE"), 2, lastDay, noTSD))
            }else{
                it.tsdList.iterator().forEach { tsd ->
                    //tsd title
                    tempList.add(SmallItineraryObject(it.day, FunctionService.timeStampToDateWhichDayString(preTimeStamp*1000,"MM/dd EEEE"), tsd, 1, true, lastDay, noTSD))
                }
            }
        }
        // Replaced only once the whole list is built.
        viewModel.smallItineraryList.clear()
        viewModel.smallItineraryList.addAll(tempList)
    }
    updateItineraryViews()
}
