/*
 * Immutable value pairing an activity string with a travel-book timestamp that defaults to zero.
 */
package com.dalvoza.chicTrip.UtilService.AuthService

data class ActivityHotaiBindData(val activity: String, val travelBookTimestamp: Long = 0L)
