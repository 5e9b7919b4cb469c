/*
 * Property reference for transferTime, an Int on MyTravelScheduleTSDDetailTable, whose set accepts
 * any Number.
 */
package com.dalvoza.chicTrip.DataBase.Table.MyTravelSchedule

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object MyTravelScheduleTSDDetailTableTransferTime : MutablePropertyReference1Impl(
  MyTravelScheduleTSDDetailTable::class.java, "transferTime", "getTransferTime()I", 0
) {
  override fun get(receiver: Any?): Any? = (receiver as MyTravelScheduleTSDDetailTable).transferTime

  /**
   * The value is narrowed with toInt, so 90L stores 90 and 1.5 stores 1; null throws.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as MyTravelScheduleTSDDetailTable).transferTime = (value as Number).toInt()
  }
}
