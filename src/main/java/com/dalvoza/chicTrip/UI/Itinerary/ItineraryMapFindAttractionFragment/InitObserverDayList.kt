/*
 * Pushes a day list into the find-attraction screen. It makes sure one day is selected, then
 * builds the shown TSD list and the map subset on the IO dispatcher. After a short delay it
 * updates the list view, the day tabs and the view model's subject.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment

import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.ItineraryInfoDayDataModel
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.MyTravelPageEnum
import kotlinx.coroutines.delay
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ItineraryMapFindAttractionFragment.initObserverDayList(dayList: List<ItineraryInfoDayDataModel>) {
    val tag = javaClass.simpleName
    val totalListSize = dayList.size
    dayList.run {
        // With no day selected, the overview-page day is marked selected in place; if no such day
        // exists, nothing is updated.
        if (any(ItineraryInfoDayDataModel::isSelect).not()) {
            val index = indexOfFirst {
                it.pageType == MyTravelPageEnum.OVER_VIEW.toString() // 找出總覽頁的index
            }
            if (index != -1) {
                this[index].isSelect = true
            } else {
                return
            }
        }
    }
    val horizontalItineraryTsdList = withContext(Dispatchers.IO) {
        // A selected day with day > 0 supplies its own list; otherwise, such as when the overview
        // is selected, every day's list is merged.
        val selectedInfoDay = dayList.firstOrNull { it.isSelect && it.day > 0 }
        selectedInfoDay?.tsdList ?: dayList.flatMap { it.tsdList }.toMutableList()
    }
    val tsdMapList = withContext(Dispatchers.IO) {
        // Only expanded items of view type 1 reach the map, ordered by TsdSortComparator.
        horizontalItineraryTsdList.filter { it.viewType == 1 && it.isTsdExpand }
            .sortedWith(TsdSortComparator())
    }

    withContext(Dispatchers.IO) {
        delay(350)
    }

    binding.tsdListView.setDayList(horizontalItineraryTsdList)
    binding.dayTabLayout.setDayList(dayList)
    viewModel.tsdModelsSubject.onNext(tsdMapList.toMutableList()) // 清單更新到最新選中的天數
}
