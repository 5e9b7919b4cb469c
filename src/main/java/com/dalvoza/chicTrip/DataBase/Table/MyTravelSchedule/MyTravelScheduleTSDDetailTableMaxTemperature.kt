/*
 * Property reference for maxTemperature, a nullable Int on MyTravelScheduleTSDDetailTable, which
 * the descriptor records as the boxed java.lang.Integer.
 */
package com.dalvoza.chicTrip.DataBase.Table.MyTravelSchedule

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object MyTravelScheduleTSDDetailTableMaxTemperature : MutablePropertyReference1Impl(
  MyTravelScheduleTSDDetailTable::class.java, "maxTemperature", "getMaxTemperature()Ljava/lang/Integer;", 0
) {
  override fun get(receiver: Any?): Any? = (receiver as MyTravelScheduleTSDDetailTable).maxTemperature

  /**
   * Null is stored as null. Unlike the Int setters above, there is no Number conversion, so 30L
   * throws instead of storing 30.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as MyTravelScheduleTSDDetailTable).maxTemperature = value as Int?
  }
}
