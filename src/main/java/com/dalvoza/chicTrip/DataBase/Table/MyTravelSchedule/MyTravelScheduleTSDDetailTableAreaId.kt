/*
 * Reads and writes areaId on a MyTravelScheduleTSDDetailTable through a property reference object;
 * a receiver of any other type throws ClassCastException.
 */
package com.dalvoza.chicTrip.DataBase.Table.MyTravelSchedule

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object MyTravelScheduleTSDDetailTableAreaId : MutablePropertyReference1Impl(
  MyTravelScheduleTSDDetailTable::class.java, "areaId", "getAreaId()I", 0
) {
  override fun get(receiver: Any?): Any? = (receiver as MyTravelScheduleTSDDetailTable).areaId

  /**
   * Any Number is narrowed by toInt, so 7L stores 7 and 2.9 stores 2.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as MyTravelScheduleTSDDetailTable).areaId = (value as Number).toInt()
  }
}
