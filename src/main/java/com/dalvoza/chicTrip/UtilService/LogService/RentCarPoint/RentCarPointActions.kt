/*
 * Holds the action strings that RentCarPointEnum entries use as lookup keys.
 */
package com.dalvoza.chicTrip.UtilService.LogService.RentCarPoint

object RentCarPointActions {
    const val RENT_CAR_IRENT = "RENT_CAR_IRENT"
    const val RENT_CAR_STORE = "RENT_CAR_STORE"
    const val RENT_CAR_TOYOTA_RENT_A_CAR = "RENT_CAR_TOYOTA_RENT_A_CAR"
}
