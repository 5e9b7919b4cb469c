/*
 * Three flight event kinds, each pairing a string key with a display string resource.
 */
package com.dalvoza.chicTrip.Enum

import com.dalvoza.chicTrip.R

enum class FlightTSDFlightTypeEnum (val type: String, val typeStr: Int) {
    TAKEOFF("takeOff", R.string.TSD_TakeOff),
    LANDING("landing", R.string.TSD_Landing),
    TRANSFER("transfer", R.string.TSD_Transfer)
}
