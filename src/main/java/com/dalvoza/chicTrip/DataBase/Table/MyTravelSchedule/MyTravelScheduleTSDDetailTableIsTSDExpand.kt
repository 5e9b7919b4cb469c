/*
 * Reads and writes the Boolean isTSDExpand of MyTravelScheduleTSDDetailTable through the get and
 * set overrides of a property reference.
 */
package com.dalvoza.chicTrip.DataBase.Table.MyTravelSchedule

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object MyTravelScheduleTSDDetailTableIsTSDExpand : MutablePropertyReference1Impl(
  MyTravelScheduleTSDDetailTable::class.java, "isTSDExpand", "isTSDExpand()Z", 0
) {
  /**
   * Returns the Boolean boxed as Any; the cast throws if the receiver is of another type.
   */
  override fun get(receiver: Any?): Any? = (receiver as MyTravelScheduleTSDDetailTable).isTSDExpand

  override fun set(receiver: Any?, value: Any?) {
    (receiver as MyTravelScheduleTSDDetailTable).isTSDExpand = value as Boolean
  }
}
