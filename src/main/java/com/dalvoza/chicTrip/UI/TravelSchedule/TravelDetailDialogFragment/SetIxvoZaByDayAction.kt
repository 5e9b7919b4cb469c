/*
 * Callback that builds a PutTravelScheduleDetailEditDayDefaultRouteRequest for the currently
 * selected day tab and passes it to the fragment's updateIxvoZa. The request carries the schedule
 * id, its update time, the day and trafficAction as trafficType. allDays only sets
 * forceUpdateTsdRoute: 1 when true, 0 when false. Nothing is sent when no tab is selected or the
 * params lack an id or update time.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment

import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PutTravelScheduleDetailEditDayDefaultRouteRequest

class SetIxvoZaByDayAction(
    private val fragment: TravelDetailDialogFragment,
) : (Boolean, String) -> Unit {

    override fun invoke(allDays: Boolean, trafficAction: String) {
        // A missing tab value becomes -1, and the bare return inside the inline also exits invoke.
        // Example: allDays = true on tab 2 sends day = 2 with forceUpdateTsdRoute = 1.
        if (allDays == true) {
            (fragment.viewModel.selectedTab.value?.peekContent() ?: -1)
                .also { selectedDay ->
                    if (selectedDay == -1) return
                    fragment.travelDetailParams?.travelScheduleId?.also { tsdId ->
                        fragment.travelDetailParams?.updateTime?.also { updateTime ->
                            PutTravelScheduleDetailEditDayDefaultRouteRequest().also {
                                it.travelScheduleId = tsdId
                                it.travelScheduleUpdateTime = updateTime
                                it.day = selectedDay
                                it.trafficType = trafficAction
                                it.forceUpdateTsdRoute = 1
                                fragment.updateIxvoZa(it)
                            }
                        }
                    }
                }
        } else {
            (fragment.viewModel.selectedTab.value?.peekContent() ?: -1)
                .also { selectedDay ->
                    if (selectedDay == -1) return
                    fragment.travelDetailParams?.travelScheduleId?.also { tsdId ->
                        fragment.travelDetailParams?.updateTime?.also { updateTime ->
                            PutTravelScheduleDetailEditDayDefaultRouteRequest().also {
                                it.travelScheduleId = tsdId
                                it.travelScheduleUpdateTime = updateTime
                                it.day = selectedDay
                                it.trafficType = trafficAction
                                it.forceUpdateTsdRoute = 0
                                fragment.updateIxvoZa(it)
                            }
                        }
                    }
                }
        }
    }
}
