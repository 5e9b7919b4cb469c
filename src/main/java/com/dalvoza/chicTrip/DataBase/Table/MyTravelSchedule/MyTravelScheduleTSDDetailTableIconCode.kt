/*
 * Wraps the String property iconCode of MyTravelScheduleTSDDetailTable in a property reference, so
 * it can be read through get and assigned through set.
 */
package com.dalvoza.chicTrip.DataBase.Table.MyTravelSchedule

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object MyTravelScheduleTSDDetailTableIconCode : MutablePropertyReference1Impl(
  MyTravelScheduleTSDDetailTable::class.java, "iconCode", "getIconCode()Ljava/lang/String;", 0
) {
  override fun get(receiver: Any?): Any? = (receiver as MyTravelScheduleTSDDetailTable).iconCode

  /**
   * The String is stored as given, with no check of its content.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as MyTravelScheduleTSDDetailTable).iconCode = value as String
  }
}
