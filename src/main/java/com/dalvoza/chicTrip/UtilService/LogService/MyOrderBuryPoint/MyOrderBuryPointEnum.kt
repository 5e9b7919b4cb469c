/*
 * Defines the order list tracking points, each tying an action from MyOrderBuryPointActions to a
 * code and an "NA" external link.
 */
package com.dalvoza.chicTrip.UtilService.LogService.MyOrderBuryPoint

import com.dalvoza.chicTrip.UtilService.LogService.BuryPoint

/**
 * 我的訂單埋點
 */
enum class MyOrderBuryPointEnum: BuryPoint {
    ADD_ITINERARY_BY_IRENT { // iRENT:[ 訂單列表 ] 加到行程
        // The action comes from the actions object, so this constant and the factory lookup
        // compare against the same string.
        override var action: String = MyOrderBuryPointActions.ADD_ITINERARY_BY_IRENT
        override var code: String = "memberCenter_order_irentAddToItinerary"
        override var externalLink: String = "NA"
    },
    ADD_ITINERARY_BY_AGODA_HOTEL { // Agoda飯店API:[ 訂單列表 ] 加到行程
        override var action: String = MyOrderBuryPointActions.ADD_ITINERARY_BY_AGODA_HOTEL
        override var code: String = "memberCenter_order_hotelAddToItinerary"
        override var externalLink: String = "NA"
    },
}
