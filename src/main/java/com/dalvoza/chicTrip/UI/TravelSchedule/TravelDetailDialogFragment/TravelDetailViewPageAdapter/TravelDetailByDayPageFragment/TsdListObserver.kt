/*
 * Filters an itinerary-item list event down to this page's day and feeds the same result to both
 * adapters.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailViewPageAdapter.TravelDetailByDayPageFragment

import com.dalvoza.chicTrip.DataBase.Table.MyTravelSchedule.MyTravelScheduleTSDDetailTable
import com.dalvoza.chicTrip.UtilService.LiveDataEvent.Event

class TsdListObserver(private val fragment: TravelDetailByDayPageFragment) : (Event<out List<MyTravelScheduleTSDDetailTable>>) -> Unit {
    override fun invoke(value: Event<out List<MyTravelScheduleTSDDetailTable>>) {
        // Null event content gives an empty list, which clears both adapters.
        val list = value.peekContent()?.filter { it.day == fragment.day } ?: mutableListOf()
        fragment.verticalAdapter?.setItems(list)
        fragment.horizontalAdapter?.setItems(list.toTypedArray())
    }
}
