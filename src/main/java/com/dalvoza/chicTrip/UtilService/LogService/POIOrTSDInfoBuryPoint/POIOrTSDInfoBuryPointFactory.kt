/*
 * Maps an action string to its enum entry, throwing NoSuchElementException when none matches.
 */
package com.dalvoza.chicTrip.UtilService.LogService.POIOrTSDInfoBuryPoint

object POIOrTSDInfoBuryPointFactory {
    operator fun invoke(action: String): POIOrTSDInfoBuryPointEnum {
        return POIOrTSDInfoBuryPointEnum.values().first { it.action == action }
    }
}
