/*
 * Property reference over isTabSelect, a Boolean on MyTravelScheduleTSDDetailTable, whose getter
 * descriptor isTabSelect()Z has no get prefix.
 */
package com.dalvoza.chicTrip.DataBase.Table.MyTravelSchedule

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object MyTravelScheduleTSDDetailTableIsTabSelect : MutablePropertyReference1Impl(
  MyTravelScheduleTSDDetailTable::class.java, "isTabSelect", "isTabSelect()Z", 0
) {
  override fun get(receiver: Any?): Any? = (receiver as MyTravelScheduleTSDDetailTable).isTabSelect

  /**
   * Null or a non-Boolean value throws before the assignment, so isTabSelect keeps its old value.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as MyTravelScheduleTSDDetailTable).isTabSelect = value as Boolean
  }
}
