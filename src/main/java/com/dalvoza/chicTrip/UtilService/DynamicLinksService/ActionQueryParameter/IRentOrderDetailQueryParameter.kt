/*
 * Pairs the IRENT_ORDER_DETAIL action with an orderId, and as a data class it gets equals and
 * copy.
 */
package com.dalvoza.chicTrip.UtilService.DynamicLinksService.ActionQueryParameter

import com.dalvoza.chicTrip.UtilService.DynamicLinksService.TargetActionType

data class IRentOrderDetailQueryParameter(
    val action: String = TargetActionType.IRENT_ORDER_DETAIL.action,
    val orderId: String = ""
)
