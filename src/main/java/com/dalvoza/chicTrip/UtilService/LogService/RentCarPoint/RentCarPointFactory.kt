/*
 * Resolves an action string to its RentCarPointEnum entry. An unmatched string throws
 * NoSuchElementException.
 */
package com.dalvoza.chicTrip.UtilService.LogService.RentCarPoint

object RentCarPointFactory {
    operator fun invoke(action: String): RentCarPointEnum =
        enumValues<RentCarPointEnum>().first { it.action == action }
}
