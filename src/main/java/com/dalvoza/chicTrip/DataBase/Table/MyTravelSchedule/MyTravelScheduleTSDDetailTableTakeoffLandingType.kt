package com.dalvoza.chicTrip.DataBase.Table.MyTravelSchedule

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object MyTravelScheduleTSDDetailTableTakeoffLandingType : MutablePropertyReference1Impl(
  MyTravelScheduleTSDDetailTable::class.java, "takeoffLandingType", "getTakeoffLandingType()Ljava/lang/String;", 0
) {
  override fun get(receiver: Any?): Any? = (receiver as MyTravelScheduleTSDDetailTable).takeoffLandingType

  /**
   * Any String is stored as given, including an empty one; null and other types
   * throw.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as MyTravelScheduleTSDDetailTable).takeoffLandingType = value as String
  }
}
