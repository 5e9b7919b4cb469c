package com.dalvoza.chicTrip.Enum

/**
 * 0. 交通工具列舉
 * 1. Custom:其他
 * 2. Drive:開車
 * 3. PublicTransport:搭車
 * 4. Walk:走路
 * 5. TwoWheeler:機車
 */

enum class TrafficTypeEnum (val trafficType: String) {
    /**
     * These values differ from TrafficActionEnum.action ("Drive" vs "Driving"), so the two are not
     * interchangeable.
     */
    CUSTOM("Custom"),
    DRIVE("Drive"),
    PUBLICTRANSPORT("PublicTransport"),
    WALK("Walk"),
    TWOWHEELER("TwoWheeler")
}
