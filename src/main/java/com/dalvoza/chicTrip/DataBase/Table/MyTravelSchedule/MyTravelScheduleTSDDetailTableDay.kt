/*
 * Property reference for the Int field day of MyTravelScheduleTSDDetailTable; both methods cast
 * the receiver first, so any other receiver type throws.
 */
package com.dalvoza.chicTrip.DataBase.Table.MyTravelSchedule

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object MyTravelScheduleTSDDetailTableDay : MutablePropertyReference1Impl(
  MyTravelScheduleTSDDetailTable::class.java, "day", "getDay()I", 0
) {
  override fun get(receiver: Any?): Any? = (receiver as MyTravelScheduleTSDDetailTable).day

  /**
   * Float and Double inputs lose their fraction through toInt, so 3.5 sets day to 3.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as MyTravelScheduleTSDDetailTable).day = (value as Number).toInt()
  }
}
