package com.dalvoza.chicTrip.DataBase.Table.MyTravelSchedule

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object MyTravelScheduleTSDDetailTableFlightDate : MutablePropertyReference1Impl(
  MyTravelScheduleTSDDetailTable::class.java, "flightDate", "getFlightDate()Ljava/lang/String;", 0
) {
  override fun get(receiver: Any?): Any? = (receiver as MyTravelScheduleTSDDetailTable).flightDate

  /**
   * flightDate is stored as a plain String; no date format is checked here.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as MyTravelScheduleTSDDetailTable).flightDate = value as String
  }
}
