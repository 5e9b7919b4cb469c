/*
 * Carries one poll outcome: the parsed trip info or null, the API result message, and a
 * disconnected flag that defaults to false.
 */
package com.dalvoza.chicTrip.UtilService.YOXIRideHailingService.Poller

import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.YOXIRideHailingService.DataModel.YOXITripInfoObject

data class YOXIRideHailingPollerCallBackData(val tripInfo: YOXITripInfoObject?, val apiMessageModel: ApiMessageModel?, val isDisconnected: Boolean = false)
