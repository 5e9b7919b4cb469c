/*
 * Pairs the AIRPORT_TRANSFER_ORDER_DETAIL action string from TargetActionType with an orderId, and
 * both fields have default values.
 */
package com.dalvoza.chicTrip.UtilService.DynamicLinksService.ActionQueryParameter

import com.dalvoza.chicTrip.UtilService.DynamicLinksService.TargetActionType

data class AirportTransferOrderDetailQueryParameter(
    val action: String = TargetActionType.AIRPORT_TRANSFER_ORDER_DETAIL.action,
    val orderId: String = ""
)
