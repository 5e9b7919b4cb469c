/*
 * Reads and writes tsdType, a String on MyTravelScheduleTSDDetailTable, through a singleton
 * property reference with the descriptor getTsdType()Ljava/lang/String;.
 */
package com.dalvoza.chicTrip.DataBase.Table.MyTravelSchedule

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object MyTravelScheduleTSDDetailTableTsdType : MutablePropertyReference1Impl(
  MyTravelScheduleTSDDetailTable::class.java, "tsdType", "getTsdType()Ljava/lang/String;", 0
) {
  /**
   * Returns tsdType boxed as Any; a receiver that is not a MyTravelScheduleTSDDetailTable throws.
   */
  override fun get(receiver: Any?): Any? = (receiver as MyTravelScheduleTSDDetailTable).tsdType

  /**
   * Sets tsdType; null or a non-String value throws.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as MyTravelScheduleTSDDetailTable).tsdType = value as String
  }
}
