/*
 * Reads and writes the nullable Int minTemperature of MyTravelScheduleTSDDetailTable through a
 * property reference, so get may return null.
 */
package com.dalvoza.chicTrip.DataBase.Table.MyTravelSchedule

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object MyTravelScheduleTSDDetailTableMinTemperature : MutablePropertyReference1Impl(
  MyTravelScheduleTSDDetailTable::class.java, "minTemperature", "getMinTemperature()Ljava/lang/Integer;", 0
) {
  override fun get(receiver: Any?): Any? = (receiver as MyTravelScheduleTSDDetailTable).minTemperature

  /**
   * Accepts an Int or null; a Long or Double value throws rather than being narrowed.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as MyTravelScheduleTSDDetailTable).minTemperature = value as Int?
  }
}
