/*
 * Copies each day entry of the selected item into the caller's list as DayTSDData.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment

import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Main.HomeFragment.TodayItinerarySheetFragment.DataModel.DayTSDData

/**
 * Missing icons fall back to a transport drawable, missing id or name to empty strings; with no
 * selected item or day list, the result is null and the list stays unchanged.
 */
suspend fun HomeFragment.loadDayTsdList(
    dayTsdList: ArrayList<DayTSDData>
) = viewModel.selectedItem.value?.getDayList()?.getItems()?.map { tsd ->
    dayTsdList.add(DayTSDData(
        tagImage = tsd._iconRes.value ?: R.drawable.ic_transportation_tsd_black,
        tsdId = tsd._tsdId.value.orEmpty(),
        tsdName = tsd._tsdName.value.orEmpty(),
        isSelected = tsd.isSelected(),
    ))
}
