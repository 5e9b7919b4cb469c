/*
 * Singleton mutable property reference giving untyped get and set access to weatherIcon on a
 * MyTravelScheduleTSDDetailTable, named by its JVM getter descriptor.
 */
package com.dalvoza.chicTrip.DataBase.Table.MyTravelSchedule

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object WeatherIconProperty : 
    MutablePropertyReference1Impl(MyTravelScheduleTSDDetailTable::class.java, "weatherIcon", "getWeatherIcon()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as MyTravelScheduleTSDDetailTable).weatherIcon
    }

    /**
     * A value that is not a String throws at the cast, so the field is never written.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as MyTravelScheduleTSDDetailTable).weatherIcon = value as String
    }
}
