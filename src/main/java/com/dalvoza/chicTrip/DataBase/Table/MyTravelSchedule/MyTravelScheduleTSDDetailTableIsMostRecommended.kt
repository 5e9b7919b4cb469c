/*
 * Property reference for the Boolean isMostRecommended; its JVM getter keeps the name
 * isMostRecommended with the descriptor ()Z rather than taking a get prefix.
 */
package com.dalvoza.chicTrip.DataBase.Table.MyTravelSchedule

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object MyTravelScheduleTSDDetailTableIsMostRecommended : MutablePropertyReference1Impl(
  MyTravelScheduleTSDDetailTable::class.java, "isMostRecommended", "isMostRecommended()Z", 0
) {
  override fun get(receiver: Any?): Any? = (receiver as MyTravelScheduleTSDDetailTable).isMostRecommended

  /**
   * Only a Boolean is accepted; null or a string such as "true" throws.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as MyTravelScheduleTSDDetailTable).isMostRecommended = value as Boolean
  }
}
