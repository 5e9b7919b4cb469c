/*
 * Resolves a trip status string to the enum entry with an equal status; any unmatched string
 * yields NEW_ORDER.
 */
package com.dalvoza.chicTrip.UtilService.YOXIRideHailingService.DataModel.Factory

import com.dalvoza.chicTrip.UtilService.YOXIRideHailingService.DataModel.YOXITripInfoStatusTypeEnum

object YOXITripInfoStatusTypeFactory {

    operator fun invoke(status: String) = YOXITripInfoStatusTypeEnum.entries.find { it.status==status }?: YOXITripInfoStatusTypeEnum.NEW_ORDER
}
