package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailViewPageAdapter.OverviewPageFragment.OverviewPageAdapter

import com.dalvoza.chicTrip.DataBase.Table.MyTravelSchedule.MyTravelScheduleTable

/**
 * Taps on the old overview page's info card: the schedule's name and its note.
 */
interface TravelDetailListener {
    fun onClickScheduleName(schedule: MyTravelScheduleTable)
    fun onClickScheduleNote(schedule: MyTravelScheduleTable)
}
