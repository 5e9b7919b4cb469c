package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailViewPageAdapter.TravelDetailByDayPageFragment

import com.dalvoza.chicTrip.DataBase.Table.MyTravelSchedule.MyTravelScheduleTSDDetailTable

// Counts the items of view type 3 or 1 on the clicked item's day that carry an ad URL.
internal suspend fun TravelDetailByDayPageFragment.countTsdAds(
    itemData: MyTravelScheduleTSDDetailTable
): Int {
    // Returns 0 when the list holds no value yet. Items of other view types or without an ad URL
    // are not counted.
    return mViewModel.tsdDetailListEvent.value?.peekContent()
        ?.filter { it.viewType == 3 || it.viewType == 1 }
        ?.filter { it.day == itemData.day && it.adsUrl.isNotEmpty() }
        ?.size ?: 0
}
