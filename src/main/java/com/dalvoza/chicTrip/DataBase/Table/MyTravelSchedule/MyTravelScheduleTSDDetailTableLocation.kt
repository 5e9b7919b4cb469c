/*
 * Exposes the String location of MyTravelScheduleTSDDetailTable for reflective get and set, using
 * the getter descriptor getLocation()Ljava/lang/String;.
 */
package com.dalvoza.chicTrip.DataBase.Table.MyTravelSchedule

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object MyTravelScheduleTSDDetailTableLocation : MutablePropertyReference1Impl(
  MyTravelScheduleTSDDetailTable::class.java, "location", "getLocation()Ljava/lang/String;", 0
) {
  override fun get(receiver: Any?): Any? = (receiver as MyTravelScheduleTSDDetailTable).location

  /**
   * Any String, including an empty one, is stored unchanged; null or another type throws.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as MyTravelScheduleTSDDetailTable).location = value as String
  }
}
