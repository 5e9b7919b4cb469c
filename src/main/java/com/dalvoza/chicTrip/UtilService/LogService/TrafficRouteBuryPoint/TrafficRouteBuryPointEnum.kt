/*
 * Defines the traffic-route logging points. Each one pairs an action string from
 * TrafficRouteBuryPointActions with a short code and an externalLink, which is "NA" in every
 * entry. TrafficRouteBuryPointFactory finds an entry by comparing actions, so each action must
 * stay unique for a lookup to reach the intended entry.
 */
package com.dalvoza.chicTrip.UtilService.LogService.TrafficRouteBuryPoint

import com.dalvoza.chicTrip.UtilService.LogService.BuryPoint

/**
 * The properties come from BuryPoint and are mutable, and each constant is a single shared
 * instance, so an assignment here changes the value seen everywhere.
 */
enum class TrafficRouteBuryPointEnum(
    override var code: String,
    override var action: String,
    override var externalLink: String
) : BuryPoint {
    /**
     * The four CARD entries use codes that start with trsp_irent or trsp_yoxi.
     */
    TRAFFIC_ROUTE_CARD_YOXI(
        action = TrafficRouteBuryPointActions.TRAFFIC_ROUTE_CARD_YOXI,
        code = "trsp_yoxi",
        externalLink = "NA"
    ),
    TRAFFIC_ROUTE_CARD_IRENT_STREET(
        action = TrafficRouteBuryPointActions.TRAFFIC_ROUTE_CARD_IRENT_STREET,
        code = "trsp_irent_street",
        externalLink = "NA"
    ),
    TRAFFIC_ROUTE_CARD_IRENT_MBIKE(
        action = TrafficRouteBuryPointActions.TRAFFIC_ROUTE_CARD_IRENT_MBIKE,
        code = "trsp_irent_mbike",
        externalLink = "NA"
    ),
    TRAFFIC_ROUTE_CARD_IRENT_STORE(
        action = TrafficRouteBuryPointActions.TRAFFIC_ROUTE_CARD_IRENT_STORE,
        code = "trsp_irent_store",
        externalLink = "NA"
    ),
    /**
     * Each NAVIGATION entry has a code that ends in _navig.
     */
    TRAFFIC_ROUTE_NAVIGATION_DRIVING(
        action = TrafficRouteBuryPointActions.TRAFFIC_ROUTE_NAVIGATION_DRIVING,
        code = "trsp_driving_navig",
        externalLink = "NA"
    ),
    TRAFFIC_ROUTE_NAVIGATION_MOTOR(
        action = TrafficRouteBuryPointActions.TRAFFIC_ROUTE_NAVIGATION_MOTOR,
        code = "trsp_motor_navig",
        externalLink = "NA"
    ),
    TRAFFIC_ROUTE_NAVIGATION_PUBLIC(
        action = TrafficRouteBuryPointActions.TRAFFIC_ROUTE_NAVIGATION_PUBLIC,
        code = "trsp_public_navig",
        externalLink = "NA"
    ),
    TRAFFIC_ROUTE_NAVIGATION_WALKING(
        action = TrafficRouteBuryPointActions.TRAFFIC_ROUTE_NAVIGATION_WALKING,
        code = "trsp_walking_navig",
        externalLink = "NA"
    ),
    /**
     * Its code spells customize rather than custom, so any match on the code must use that
     * spelling.
     */
    TRAFFIC_ROUTE_NAVIGATION_CUSTOM(
        action = TrafficRouteBuryPointActions.TRAFFIC_ROUTE_NAVIGATION_CUSTOM,
        code = "trsp_customize_navig",
        externalLink = "NA"
    );
}
