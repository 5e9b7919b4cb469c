/*
 * Reads and writes the String flightNumber of MyTravelScheduleTSDDetailTable through a property
 * reference declared with the getter descriptor getFlightNumber()Ljava/lang/String;.
 */
package com.dalvoza.chicTrip.DataBase.Table.MyTravelSchedule

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object MyTravelScheduleTSDDetailTableFlightNumber : MutablePropertyReference1Impl(
  MyTravelScheduleTSDDetailTable::class.java, "flightNumber", "getFlightNumber()Ljava/lang/String;", 0
) {
  override fun get(receiver: Any?): Any? = (receiver as MyTravelScheduleTSDDetailTable).flightNumber

  /**
   * Null or a non-String value throws, and flightNumber stays unchanged.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as MyTravelScheduleTSDDetailTable).flightNumber = value as String
  }
}
