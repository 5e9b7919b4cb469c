/*
 * Returns the first enum entry whose action equals the given string; throws NoSuchElementException
 * when none matches.
 */
package com.dalvoza.chicTrip.UtilService.LogService.TravelScheduleDetailBuryPoint

object TravelScheduleDetailBuryPointFactory {
    operator fun invoke(action: String): TravelScheduleDetailBuryPointEnum {
        return TravelScheduleDetailBuryPointEnum.values().first { it.action == action }
    }
}
