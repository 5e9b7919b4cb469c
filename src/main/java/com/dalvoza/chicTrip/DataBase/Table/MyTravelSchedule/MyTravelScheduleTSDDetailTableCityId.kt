/*
 * Property reference for cityId on MyTravelScheduleTSDDetailTable: get returns the Int boxed as
 * Any, and set writes it back.
 */
package com.dalvoza.chicTrip.DataBase.Table.MyTravelSchedule

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object MyTravelScheduleTSDDetailTableCityId : MutablePropertyReference1Impl(
  MyTravelScheduleTSDDetailTable::class.java, "cityId", "getCityId()I", 0
) {
  override fun get(receiver: Any?): Any? = (receiver as MyTravelScheduleTSDDetailTable).cityId

  /**
   * Accepts any Number, not just Int; a Long above the Int range wraps, so 4294967297L stores 1.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as MyTravelScheduleTSDDetailTable).cityId = (value as Number).toInt()
  }
}
