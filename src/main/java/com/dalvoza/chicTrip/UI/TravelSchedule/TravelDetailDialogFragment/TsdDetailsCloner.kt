/*
 * Builds a fresh list of detail rows from a schedule's tsdDetails, ordered by sort, for the dialog
 * to show. It first decides the current day from the view model's selected-day LiveData, falling
 * back to a default. It then creates a new MyTravelScheduleTSDDetailTable for each source row and
 * copies the fields one by one. Each row is forced expanded, and its tab is marked selected only
 * when its day matches the current day.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment

import com.dalvoza.chicTrip.DataBase.Table.MyTravelSchedule.MyTravelScheduleTable
import com.dalvoza.chicTrip.DataBase.Table.MyTravelSchedule.MyTravelScheduleTSDDetailTable

/**
 * 複製 TravelSchedule TSD 詳細資料
 */
class TsdDetailsCloner(
    private val fragment: TravelDetailDialogFragment,
    private val result: MyTravelScheduleTable
) {

    fun clone(): MutableList<MyTravelScheduleTSDDetailTable> {
        val travelScheduleTsdDetails = result.tsdDetails
        // Counts the rows whose viewType is 1 or 3; the result is null when the schedule has no
        // detail list.
        val nb: Int? = travelScheduleTsdDetails?.count { it.viewType == 1 || it.viewType == 3 }
        val selectedTsdDetailDay = fragment.viewModel.selectedDayLiveData.value
        // The fallback applies only when no day has been selected: 0 if any such row exists, else
        // 1. Example: viewTypes [1, 2, 2] with no selection give nb = 1, so curDay = 0. A null
        // list gives nb = null, which is treated as 0, so curDay = 1.
        val curDay = selectedTsdDetailDay?.peekContent() ?: if ((nb ?: 0) > 0) 0 else 1
        val tmpTsdDetails: MutableList<MyTravelScheduleTSDDetailTable> = mutableListOf()
        // A null detail list skips the loop and returns an empty list. sortedBy yields a new
        // ordered list, so the source order is left untouched.
        travelScheduleTsdDetails?.sortedBy { it.sort }?.forEach {
            tmpTsdDetails.add(
                MyTravelScheduleTSDDetailTable().apply {
                    this.dayByDate = it.dayByDate
                    this.day = it.day
                    this.isTSDExpand = true
                    // The tab selection is recomputed here, so any selection stored on the source
                    // row is discarded.
                    this.tabSelect = curDay == it.day
                    this.weather = it.weather
                    this.weatherIcon = it.weatherIcon
                    this.id = it.id
                    this.name = it.name
                    this.sort = it.sort
                    this.coverUrl = it.coverUrl
                    this.poiId = it.poiId
                    this.categoryName = it.categoryName
                    this.categoryIcon = it.categoryIcon
                    this.isHasNote = it.isHasNote
                    this.arrivalTime = it.arrivalTime
                    this.stayTime = it.stayTime
                    this.isUseCustomArrivalTime = it.isUseCustomArrivalTime
                    this.customArrivalTime = it.customArrivalTime
                    this.isUseCustomDepartureTime = it.isUseCustomDepartureTime
                    this.customDepartureTime = it.customDepartureTime
                    this.arrivalTrafficType = it.arrivalTrafficType
                    this.arrivalTrafficTime = it.arrivalTrafficTime
                    this.tsdRouteDetailId = it.tsdRouteDetailId
                    this.overviewPolyline = it.overviewPolyline
                    this.note = it.note
                    this.isDepartureTimeOverlap = it.isDepartureTimeOverlap
                    this.isArrivalTimeOverlap = it.isArrivalTimeOverlap
                    this.crossDayQuantity = it.crossDayQuantity
                    this.longitude = it.longitude
                    this.latitude = it.latitude
                    this.isShowYoxi = it.isShowYoxi
                    this.isShowiRent = it.isShowiRent
                    this.viewType = it.viewType
                    this.isFooterEmpty = it.isFooterEmpty
                    this.isLastDay = it.isLastDay
                    this.adsSeqNo = it.adsSeqNo
                    this.adsTitle = it.adsTitle
                    this.adsUrl = it.adsUrl
                    this.adsTag = it.adsTag
                    this.adsPrice = it.adsPrice
                    this.adsAppAction = it.adsAppAction
                    this.minTemperature = it.minTemperature
                    this.maxTemperature = it.maxTemperature
                    this.iconCode = it.iconCode
                    this.trafficType = it.trafficType
                    this.countryId = it.countryId
                    this.tsdType = it.tsdType
                    this.countryId = it.countryId
                    this.cityId = it.cityId
                    this.areaId = it.areaId
                    this.terminal = it.terminal
                    this.flightNumber = it.flightNumber
                    this.transferTime = it.transferTime
                    this.location = it.location
                    this.flightDate = it.flightDate
                    this.takeoffLandingType = it.takeoffLandingType
                }
            )
        }

        return tmpTsdDetails
    }
}
