/*
 * Gives property-reference access to the String trafficType of MyTravelScheduleTSDDetailTable,
 * named by the getter descriptor getTrafficType()Ljava/lang/String;.
 */
package com.dalvoza.chicTrip.DataBase.Table.MyTravelSchedule

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object MyTravelScheduleTSDDetailTableTrafficType : MutablePropertyReference1Impl(
  MyTravelScheduleTSDDetailTable::class.java, "trafficType", "getTrafficType()Ljava/lang/String;", 0
) {
  override fun get(receiver: Any?): Any? = (receiver as MyTravelScheduleTSDDetailTable).trafficType

  /**
   * No set of allowed values is enforced: any String is written, and null throws.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as MyTravelScheduleTSDDetailTable).trafficType = value as String
  }
}
