/*
 * Maps a payment status string to the enum entry whose status matches exactly, and falls back to
 * INIT when none does.
 */
package com.dalvoza.chicTrip.UtilService.YOXIRideHailingService.DataModel.Factory

import com.dalvoza.chicTrip.UtilService.YOXIRideHailingService.DataModel.YOXITripInfoPaymentStatusTypeEnum

object YOXITripInfoPaymentStatusTypeFactory {

    operator fun invoke(status: String) = YOXITripInfoPaymentStatusTypeEnum.entries.find { it.status==status }?: YOXITripInfoPaymentStatusTypeEnum.INIT
}
