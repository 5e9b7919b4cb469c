package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailViewPageAdapter.TravelDetailByDayPageFragment

import com.dalvoza.chicTrip.DataBase.Table.MyTravelSchedule.MyTravelScheduleTSDDetailTable

/**
 * Row events of the old day page's TSD lists (horizontal and vertical holders and adapters);
 * position is the holder's adapter position at the time of the event.
 */
interface ItemActionListener {
    fun onItemClicked(itemData: MyTravelScheduleTSDDetailTable, index: Int)
    fun onItemDetailClicked(itemDetail: MyTravelScheduleTSDDetailTable)
    fun onItemSelected(itemData: MyTravelScheduleTSDDetailTable, position: Int)
    fun onInfoClicked(itemData: MyTravelScheduleTSDDetailTable)
    fun onAdvertiseDisplayed(itemData: MyTravelScheduleTSDDetailTable, position: Int)
    fun onAdvertiseClicked(itemData: MyTravelScheduleTSDDetailTable, position: Int)
}
