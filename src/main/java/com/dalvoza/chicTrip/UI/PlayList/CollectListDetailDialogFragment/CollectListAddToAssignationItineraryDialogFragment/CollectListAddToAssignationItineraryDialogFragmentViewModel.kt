/*
 * Holds state shared by the API success handlers: parsed day rows, the schedule DAO and the latest
 * update time.
 */
package com.dalvoza.chicTrip.UI.PlayList.CollectListDetailDialogFragment.CollectListAddToAssignationItineraryDialogFragment

import com.dalvoza.chicTrip.BaseUnit.BaseViewModel
import com.dalvoza.chicTrip.DataBase.Table.MyTravelSchedule.MyTravelScheduleDao
import itinerary.ItineraryDayInfo

class CollectListAddToAssignationItineraryDialogFragmentViewModel

    :BaseViewModel(){

    val dayInfoList = ArrayList<ItineraryDayInfo>()

    // Must be assigned before collectListPoiToTsdApiSuccess runs, since lateinit throws if read
    // unassigned.
    lateinit var mTravelScheduleDao :MyTravelScheduleDao

    var updateTime : Long = 0
}
