package com.dalvoza.chicTrip.UtilService.DynamicLinksService.ActionQueryParameter

import com.dalvoza.chicTrip.UtilService.DynamicLinksService.TargetActionType

/**
 * APP 指定動態連結內部以及外部跳轉參數檔
 * -> YoXi 訂購細節指定動作
 */
data class YoxiOrderDetailQueryParameter (
    val action:String = TargetActionType.YOXI_ORDER_DETAIL.action,
    val orderId: String = "",
)
