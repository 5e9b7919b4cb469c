/*
 * Returns the enum entry whose action equals the given string; first throws NoSuchElementException
 * when no entry matches.
 */
package com.dalvoza.chicTrip.UtilService.LogService.TravelScheduleFindFlightBuryPoint

object TravelScheduleFindFlightBuryPointFactory {
    operator fun invoke(action: String): TravelScheduleFindFlightBuryPointEnum {
        return TravelScheduleFindFlightBuryPointEnum.values().first { it.action == action }
    }
}
