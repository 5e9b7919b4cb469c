/*
 * Singleton mutable property reference giving untyped get and set access to weather on a
 * MyTravelScheduleTSDDetailTable.
 */
package com.dalvoza.chicTrip.DataBase.Table.MyTravelSchedule

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object WeatherProperty  :
    MutablePropertyReference1Impl(MyTravelScheduleTSDDetailTable::class.java, "weather", "getWeather()Ljava/lang/String;", 0) {
    /**
     * A receiver that is not a MyTravelScheduleTSDDetailTable throws at the cast.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as MyTravelScheduleTSDDetailTable).weather
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as MyTravelScheduleTSDDetailTable).weather = value as String
    }
}
