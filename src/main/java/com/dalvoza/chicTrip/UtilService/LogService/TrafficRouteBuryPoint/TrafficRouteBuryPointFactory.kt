/*
 * Finds the TrafficRouteBuryPointEnum entry with a matching action. An unknown action throws
 * NoSuchElementException.
 */
package com.dalvoza.chicTrip.UtilService.LogService.TrafficRouteBuryPoint

object TrafficRouteBuryPointFactory {
    operator fun invoke(action: String): TrafficRouteBuryPointEnum =
        enumValues<TrafficRouteBuryPointEnum>().first { it.action == action }
}
