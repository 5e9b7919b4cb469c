/*
 * Gives reflective read and write access to countryId, an Int on MyTravelScheduleTSDDetailTable,
 * matching the getter descriptor getCountryId()I.
 */
package com.dalvoza.chicTrip.DataBase.Table.MyTravelSchedule

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object MyTravelScheduleTSDDetailTableCountryId : MutablePropertyReference1Impl(
  MyTravelScheduleTSDDetailTable::class.java, "countryId", "getCountryId()I", 0
) {
  override fun get(receiver: Any?): Any? = (receiver as MyTravelScheduleTSDDetailTable).countryId

  /**
   * Null or a non-Number value throws before the field changes; a Double is truncated toward zero.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as MyTravelScheduleTSDDetailTable).countryId = (value as Number).toInt()
  }
}
